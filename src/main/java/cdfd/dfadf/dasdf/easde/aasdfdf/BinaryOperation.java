/*
 * Holds the left and right operands of a two-operand calculation as public, mutable doubles.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

/**
 * The two operands of a binary operation.
 */
public class BinaryOperation {
    public double a;
    public double b;

    public BinaryOperation(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
