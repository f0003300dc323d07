package unnamed;

public class AlcLogInterceptor {
    // Masks the middle four digits of 11-digit phone numbers before a line is written.
    public String intercept(String line) {
        return line.replaceAll("(?<!\\d)(\\d{3})\\d{4}(\\d{4})(?!\\d)", "$1****$2");
    }
}
