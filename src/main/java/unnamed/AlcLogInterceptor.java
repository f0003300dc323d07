package unnamed;

class AlcLogInterceptor {
    // Masks 11-digit phone numbers.
    String intercept(String line) {
        return line.replaceAll("(?<!\\d)(\\d{3})\\d{4}(\\d{4})(?!\\d)", "$1****$2");
    }
}
