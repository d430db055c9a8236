/*
 * Exposes the views of the activity_main layout as typed final fields, so calling code can reach
 * the calculator keys, the formula and result text, the password panel and the container without
 * looking them up by id. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a view that already exists. Overloads that take no component pass
 * BindingUtil.getDefaultComponent() instead. A concrete subclass supplies every view through the
 * protected constructor, which only stores them.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's adLayout argument, so this field name does not match the
     * parameter or the layout id it comes from.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button btn0;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnDecimal;
    @NonNull
    public final Button btnDivide;
    @NonNull
    public final Button btnEquals;
    @NonNull
    public final Button btnMinus;
    @NonNull
    public final Button btnMultiply;
    @NonNull
    public final Button btnPercent;
    @NonNull
    public final Button btnPlus;
    @NonNull
    public final Button btnPower;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnRoot;
    @NonNull
    public final LinearLayout calculatorHolder;
    @NonNull
    public final TextView formulaText;
    /**
     * Filled from the passwordTips argument.
     */
    @NonNull
    public final LinearLayout passwordPanel;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final AppCompatTextView passwordErrorTips;
    /**
     * Filled from the passwordTitle argument.
     */
    @NonNull
    public final AppCompatTextView passwordHint;

    /**
     * Arguments are matched by position only, so a subclass must pass the views in exactly this
     * order. Swapping two Button arguments still compiles but wires the wrong key to the field.
     * localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ActivityMainBinding(BindingComponent bindingComponent, View root, int localFieldCount, LinearLayout adLayout, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnClear, Button btnDecimal, Button btnDivide, Button btnEquals, Button btnMinus, Button btnMultiply, Button btnPercent, Button btnPlus, Button btnPower, Button btnReset, Button btnRoot, LinearLayout calculatorHolder, TextView formula, LinearLayout passwordTips, TextView result, AppCompatTextView passwordErrorTips, AppCompatTextView passwordTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = adLayout;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnClear = btnClear;
        this.btnDecimal = btnDecimal;
        this.btnDivide = btnDivide;
        this.btnEquals = btnEquals;
        this.btnMinus = btnMinus;
        this.btnMultiply = btnMultiply;
        this.btnPercent = btnPercent;
        this.btnPlus = btnPlus;
        this.btnPower = btnPower;
        this.btnReset = btnReset;
        this.btnRoot = btnRoot;
        this.calculatorHolder = calculatorHolder;
        this.formulaText = formula;
        this.passwordPanel = passwordTips;
        this.resultText = result;
        this.passwordErrorTips = passwordErrorTips;
        this.passwordHint = passwordTitle;
    }

    /**
     * Uses the default component. The root and attachToRoot arguments are forwarded as given, so
     * the caller decides whether the new tree is added to a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingUtil.getDefaultComponent());
    }

    /**
     * All the parent-taking overloads end here, always with the activity_main layout id.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable BindingComponent bindingComponent) {
        return BindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless form: it goes through the overload below, which passes a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable BindingComponent bindingComponent) {
        return BindingUtil.inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, BindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable BindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
