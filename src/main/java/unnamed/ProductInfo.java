package unnamed;

public class ProductInfo {
    private static volatile String productId;

    public static void setProductId(String id) { productId = id; }
    public static String getProductId() { return productId; }
}
