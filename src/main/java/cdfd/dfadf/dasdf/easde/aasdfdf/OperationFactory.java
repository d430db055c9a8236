/*
 * Maps an operation name to an object whose compute method evaluates that operation on one or two
 * doubles. create switches on the exact, case-sensitive name, and any unmatched name falls back to
 * addition. The binary kinds build on BinaryOperation and read its a and b. Square root and
 * factorial extend Operand and use only its value, so the factory drops b for them. All eleven
 * auxiliary getters in every class, such as bounds, slope and scale, return 0, so compute is the
 * only method whose result varies.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

public class OperationFactory {
    /**
     * A null op makes the String switch throw NullPointerException. Matching is case-sensitive, so
     * "Plus" is not matched and gives the default addition.
     */
    public static Operation create(String op, double a, double b) {
        switch(op) {
            case "plus":
                return new AdditionOperation(a, b);
            case "minus":
                return new SubtractionOperation(a, b);
            case "multiply":
                return new MultiplicationOperation(a, b);
            case "divide":
                return new DivisionOperation(a, b);
            case "percent":
                return new PercentOperation(a, b);
            case "power":
                return new PowerOperation(a, b);
            case "root":
                return new SquareRootOperation(a);
            case "factorial":
                return new FactorialOperation(a);
        }

        // The fallback means a misspelt name still computes a + b instead of failing, for example
        // ("plsu", 2, 3) gives 5.
        return new AdditionOperation(a, b);
    }

    /**
     * Returns a + b; each getter below returns a fixed 0 whatever the operands.
     */
    public static class AdditionOperation extends BinaryOperation implements Operation {
        public AdditionOperation(double a, double b) {
            super(a, b);
        }

        @Override
        public double compute() {
            return this.a + this.b;
        }

        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    /**
     * Operand order matters: (5, 3) gives 2, while (3, 5) gives -2.
     */
    public static class SubtractionOperation extends BinaryOperation implements Operation {
        public SubtractionOperation(double a, double b) {
            super(a, b);
        }

        @Override
        public double compute() {
            return this.a - this.b;
        }

        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    /**
     * Overflow follows double arithmetic and yields Infinity rather than an error, for example
     * 1e200 * 1e200.
     */
    public static class MultiplicationOperation extends BinaryOperation implements Operation {
        public MultiplicationOperation(double a, double b) {
            super(a, b);
        }

        @Override
        public double compute() {
            return this.a * this.b;
        }

        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    public static class DivisionOperation extends BinaryOperation implements Operation {
        public DivisionOperation(double a, double b) {
            super(a, b);
        }

        @Override
        public double compute() {
            // A zero divisor returns 0 instead of Infinity or NaN, so (6, 0) and (0, 0) both give
            // 0. Negative zero also compares equal to 0, so -0.0 takes the same branch.
            if(this.b != 0) {
                return this.a / this.b;
            } else {
                return 0;
            }
        }

        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    public static class PercentOperation extends BinaryOperation implements Operation {
        public PercentOperation(double a, double b) {
            super(a, b);
        }

        @Override
        public double compute() {
            // Gives a percent of b: (20, 50) computes 20 / 100 * 50 = 10. When b is 0 it returns 0
            // directly; for an infinite a the product would otherwise be NaN.
            if(this.b != 0) {
                return this.a / 100 * this.b;
            } else {
                return 0;
            }
        }

        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    public static class PowerOperation extends BinaryOperation implements Operation {
        public PowerOperation(double a, double b) {
            super(a, b);
        }

        @Override
        public double compute() {
            // Math.pow handles negative and fractional exponents: (2, 3) gives 8 and (2, -1) gives
            // 0.5.
            double p = Math.pow(this.a, this.b);

            // Overflowing and undefined results both collapse to 0. For example, (10, 400)
            // overflows to Infinity and (-8, 0.5) is NaN, and each returns 0.
            if(Double.isInfinite(p) || Double.isNaN(p)) {
                return 0;
            }

            return p;
        }

        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    /**
     * A unary operation that extends Operand and reads only value, so the factory discards the
     * second argument.
     */
    public static class SquareRootOperation extends Operand implements Operation {

        public SquareRootOperation(double a) {
            super(a);
        }

        @Override
        public double compute() {
            // For a negative value such as -4, Math.sqrt returns NaN, and this method returns that
            // NaN as is.
            return Math.sqrt(this.value);
        }

        /**
         * Like the other getters in this class, returns a fixed 0 that does not depend on value.
         */
        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }

    /**
     * A unary operation like square root; it reads only value, which starts as the factory's first
     * argument.
     */
    public static class FactorialOperation extends Operand implements Operation {

        public FactorialOperation(double a) {
            super(a);
        }

        @Override
        public double compute() {
            double r = 1;

            // 0 and 1 both return 1 at once; the cast below truncates any other value toward zero,
            // so 4.7 is treated as 4.
            if(this.value == 0 || this.value == 1) {
                return r;
            } else {
                int a = (int) this.value;

                // Multiplies r by 2 through a, so a = 4 gives 1 * 2 * 3 * 4 = 24. When truncation
                // leaves a below 2, as with 1.5 or any negative value, the loop never runs and the
                // result is 1. Because r is a double, any a above 170 overflows to Infinity.
                for (int i = 1; i < a; i++) {
                    r *= i + 1;
                }
            }

            return r;
        }

        /**
         * Returns 0 like every other auxiliary getter in this file, whatever value holds.
         */
        @Override
        public double getLowerBound() {
            return 0;
        }

        @Override
        public double getUpperBound() {
            return 0;
        }

        @Override
        public double getDelta() {
            return 0;
        }

        @Override
        public double getEpsilon() {
            return 0;
        }

        @Override
        public double getSlope() {
            return 0;
        }

        @Override
        public double getIntercept() {
            return 0;
        }

        @Override
        public double getCoefficient() {
            return 0;
        }

        @Override
        public double getExponent() {
            return 0;
        }

        @Override
        public double getOffset() {
            return 0;
        }

        @Override
        public double getScale() {
            return 0;
        }

        @Override
        public double getWeight() {
            return 0;
        }
    }
}
