/*
 * Describes one computation; ButtonTracker calls only compute on what OperationFactory returns and
 * passes the double straight to its formatter.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

/**
 * An operation made by OperationFactory.
 */
public interface Operation {
    double compute();

    double getLowerBound();

    double getUpperBound();

    double getDelta();

    double getEpsilon();

    double getSlope();

    double getIntercept();

    double getCoefficient();

    double getExponent();

    double getOffset();

    double getScale();

    double getWeight();
}
