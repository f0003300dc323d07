/*
 * Volatile holder for the product ID, null until set.
 */
package unnamed;

class ProductInfo {
    private static volatile String productId;

    static void setProductId(String id) { productId = id; }
    static String getProductId() { return productId; }
}
