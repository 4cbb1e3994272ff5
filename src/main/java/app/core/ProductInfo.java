/*
 * Supplies one string, the subject name, for the product.
 */
package app.core;

public interface ProductInfo {
    String subjectName();
}
