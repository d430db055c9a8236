/*
 * Drives MainActivity with Keys taps and reads the display. The tests pin each operator's result,
 * the formula line, how pending operations chain, and the decimal-point and clear-key rules.
 * compute long-presses clear first, so every sequence starts blank within the same activity.
 * OperationFactory is also called directly for edge cases such as division by zero, overflow and
 * unknown names.
 */
package com.calculator.vault.secret.photohide.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;

import cdfd.dfadf.dasdf.easde.aasdfdf.OperationFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private MainActivity main;

    @Before
    public void startCalculator() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String compute(String keys) {
        // A long press on clear resets the display to 0 and the formula to empty, as the end of
        // the first test confirms.
        main.findViewById(R.id.btn_clear).performLongClick();
        Keys.tap(main, keys);
        return Keys.display(main);
    }

    @Test
    public void keysComputeAndShowTheResult() {
        assertEquals("15", compute("12+3="));
        TextView formula = main.findViewById(R.id.formula);
        assertEquals("12+3", formula.getText().toString());
        assertEquals("-3", compute("7-10="));
        // 'r' is the root key and acts at once without '=', so 9r gives 3.
        assertEquals("3", compute("9r"));
        assertEquals("0.25", compute("1/4="));
        assertEquals("1024", compute("2^10="));
        // Division by zero shows 0 rather than an error or infinity.
        assertEquals("0", compute("8/0="));
        // C removes the last typed digit, so 123 becomes 12.
        assertEquals("12", compute("123C"));
        main.findViewById(R.id.btn_clear).performLongClick();
        assertEquals("0", Keys.display(main));
        assertEquals("", formula.getText().toString());
    }

    @Test
    public void pendingOperationIsComputedBeforeTheNextAndResultsCarryOn() {
        // A second operator computes the pending one first: 2+3 becomes 5 before the multiply.
        // That is why 2+3*4= gives 20, not 14.
        assertEquals("5", compute("2+3*"));
        assertEquals("20", compute("2+3*4="));
        assertEquals("25", compute("2+3*4=+5="));
        // A digit typed after a result starts a new number, so 2+3=7 shows 7.
        assertEquals("7", compute("2+3=7"));
        // 20%50 gives 10, that is, 20 percent of 50.
        assertEquals("10", compute("20%50="));
        // 0.1 + 0.2 as doubles is slightly above 0.3, so showing "0.3" means the result is rounded
        // for display.
        assertEquals("0.3", compute(".1+.2="));
        assertEquals("7", compute("4+9r="));
    }

    @Test
    public void oneDecimalPointPerNumberAndClearTakesBackTyping() {
        // A second decimal point is ignored: 1.2.5 reads 1.25.
        assertEquals("1.25", compute("1.2.5"));
        assertEquals("0.5", compute(".5"));
        assertEquals("0", compute("7C"));
        // After C removes the 3, the addition is still pending, so typing 3 and '=' gives 8.
        assertEquals("3", compute("5+3C3"));
        assertEquals("8", compute("5+3C3="));
    }

    @Test
    public void operationFactoryEdgeCases() {
        assertEquals(0, OperationFactory.create("divide", 5, 0).compute(), 0);
        assertEquals(0, OperationFactory.create("percent", 20, 0).compute(), 0);
        // power(10, 400) overflows a double and a fractional power of a negative base has no real
        // value; both give 0, whereas the root of -4 gives NaN.
        assertEquals(0, OperationFactory.create("power", 10, 400).compute(), 0);
        assertEquals(0, OperationFactory.create("power", -8, 0.5).compute(), 0);
        assertTrue(Double.isNaN(OperationFactory.create("root", -4, 0).compute()));
        // An unknown operation name computes 5 from 2 and 3, the same as addition.
        assertEquals(5, OperationFactory.create("unknown", 2, 3).compute(), 0);
        assertEquals(120, OperationFactory.create("factorial", 5, 0).compute(), 0);
        assertEquals(1, OperationFactory.create("factorial", 0, 0).compute(), 0);
    }
}
