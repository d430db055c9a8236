/*
 * Runs a small calculator state machine. Digits build the number string, an operator folds it into
 * the running left operand, and equals applies the pending operation once. State lives in number,
 * startNew, first and pendingOp, and every handler ends by pushing the display text and the
 * formula to the listener. Each new operator first applies the pending one to first and the
 * current number, so operations chain left to right with no precedence.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;

import com.calculator.vault.secret.photohide.privacy.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The calculator: follows the keys, computes through OperationFactory and reports the number or
 * result and the formula to its InputListener.
 */
public class ButtonTracker {
    private final Context context;
    private final InputListener listener;

    /** The number on the display, as typed or as computed. */
    private String number = "";
    /** The next digit starts a new number, since the display shows a computed one. */
    private boolean startNew;
    /**
     * The left operand, which holds the running result while an operator is pending.
     */
    private double first;
    /**
     * The operator name as passed to onOperation; null when no operation is waiting for its right
     * operand.
     */
    private String pendingOp;

    public ButtonTracker(Context context, InputListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void onNumber(int viewId) {
        char key = keyOf(viewId);
        // After a result, a digit replaces it instead of being appended: 5 shown after = and then
        // 3 typed shows 3.
        if (startNew) {
            number = "";
            startNew = false;
        }
        if (key == '.') {
            if (number.contains(".")) {
                return;
            }
            // A leading point becomes "0.", so "." then "5" shows 0.5.
            if (number.isEmpty()) {
                number = "0";
            }
        } else if (number.equals("0")) {
            number = "";
        }
        number += key;
        showResult(number);
        showExpression();
    }

    public void onOperation(String op) {
        // The root acts at once on the displayed value, with 0 as the second operand, and leaves
        // any pending operator in place; startNew makes the next digit replace the root.
        if ("root".equals(op)) {
            double root = OperationFactory.create(op, value(), 0).compute();
            listener.onExpressionChanged("√" + format(value()), context);
            number = format(root);
            startNew = true;
            showResult(number);
            return;
        }
        // With no operator pending, the display value becomes the left operand. With one pending,
        // a typed right operand is folded in first. Pressing two operators in a row leaves number
        // empty, so only the operator is swapped.
        if (pendingOp == null) {
            first = value();
        } else if (!number.isEmpty()) {
            first = OperationFactory.create(pendingOp, first, value()).compute();
        }
        pendingOp = op;
        number = "";
        startNew = false;
        showResult(format(first));
        showExpression();
    }

    public void onEquals() {
        // Equals needs both a pending operator and a typed right operand, so a second = does
        // nothing instead of repeating the last operation.
        if (pendingOp == null || number.isEmpty()) {
            return;
        }
        double result = OperationFactory.create(pendingOp, first, value()).compute();
        // The formula is shown before pendingOp is cleared, so the full expression stays visible
        // above the result.
        showExpression();
        pendingOp = null;
        number = format(result);
        startNew = true;
        showResult(number);
    }

    public void onClear() {
        // Drops one character; clearing startNew lets backspace edit a computed result as well.
        if (!number.isEmpty()) {
            number = number.substring(0, number.length() - 1);
        }
        startNew = false;
        showResult(number.isEmpty() ? "0" : number);
        showExpression();
    }

    public void onReset() {
        number = "";
        startNew = false;
        first = 0;
        pendingOp = null;
        showResult("0");
        listener.onExpressionChanged("", context);
    }

    private double value() {
        // Incomplete text counts as no number, and with an operator pending this yields first, so
        // 9 + √ takes the root of 9.
        if (number.isEmpty() || number.equals("-") || number.equals(".")) {
            return pendingOp == null ? 0 : first;
        }
        return Double.parseDouble(number);
    }

    private void showResult(String text) {
        listener.onResultChanged(text, context);
    }

    private void showExpression() {
        String expression = pendingOp == null ? number : format(first) + symbolOf(pendingOp) + number;
        listener.onExpressionChanged(expression, context);
    }

    /** Without a needless ".0" and without binary noise such as 0.30000000000000004. */
    static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Rounds to 16 significant digits: 5.0 gives "5", and large values stay in plain digits,
        // so 1e20 gives 100000000000000000000.
        return new BigDecimal(value).round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString();
    }

    private static String symbolOf(String op) {
        switch (op) {
            case "minus":
                return "-";
            case "multiply":
                return "×";
            case "divide":
                return "÷";
            case "percent":
                return "%";
            case "power":
                return "^";
            // Any op name not listed above shows as "+".
            default:
                return "+";
        }
    }

    private static char keyOf(int viewId) {
        switch (viewId) {
            case R.id.btn_0: return '0';
            case R.id.btn_1: return '1';
            case R.id.btn_2: return '2';
            case R.id.btn_3: return '3';
            case R.id.btn_4: return '4';
            case R.id.btn_5: return '5';
            case R.id.btn_6: return '6';
            case R.id.btn_7: return '7';
            case R.id.btn_8: return '8';
            case R.id.btn_9: return '9';
            // Every id other than the ten digit buttons is taken as the decimal point.
            default: return '.';
        }
    }
}
