/*
 * A base activity for the app's screens that supplies one launcher icon id and the launcher name,
 * plus static helpers. At class load, the helpers resolve R inner classes by reflection so
 * resource ids can be looked up by name. They also name MotionEvent actions, copy a database file
 * into the external cache directory, and provide spherical-geometry math: Mercator projection,
 * haversine terms and wrapping. Because the static initializer calls MainApp.getInstance(), that
 * instance must exist before this class first loads.
 */
package com.calculator.vault.secret.photohide.privacy.calculator;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calculator.vault.secret.photohide.privacy.MainApp;
import com.calculator.vault.secret.photohide.privacy.R;
import com.valvatec.base.activities.BaseSimpleActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public abstract class SimpleActivity extends BaseSimpleActivity {
    private static final String EMPTY = "";

    static final double EARTH_RADIUS = 6371009;
    
    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 600);
    }
    @Nullable
    @Override
    public ArrayList<Integer> getAppIconIds() {
        // Builds a new single-element list on each call.
        ArrayList<Integer> origin =  new ArrayList<Integer>();
        origin.add(R.mipmap.ic_launcher);
        return origin;
    }

    @Override
    public String getAppLauncherName() {
        return getString(R.string.app_launcher_name);
    }
    /**
     * These fields stay null if the lookup of that class, or any lookup before it, fails: the
     * first ClassNotFoundException skips all the later assignments.
     */
    private static Class<?> drawableClass;
    private static Class<?> layoutClass;
    private static Class<?> idClass;
    private static Class<?> attrClass;
    private static Class<?> styleClass;
    private static Class<?> stringClass;
    private static Class<?> arrayClass;
    static {
        try {
            drawableClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$drawable");
            layoutClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$layout");
            idClass = Class.forName(MainApp.getInstance().getPackageName() + EMPTY);
            attrClass= Class.forName(MainApp.getInstance().getPackageName() + EMPTY);
            styleClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$style");
            stringClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$string");
            arrayClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$array");
        } catch (ClassNotFoundException e) {
            Log.i(EMPTY, e.getMessage());
        }
    }

    public static int getDrawableRes(String drawableName) {
        return getResId(drawableClass, drawableName);
    }

    public static int getLayoutRes(String layoutName) {
        return getResId(layoutClass, layoutName);
    }

    public static int getIdRes(String idName) {
        return getResId(idClass, idName);
    }

    public static int getMipmapRes(String idName) {
        return getResId(attrClass, idName);
    }

    public static int getStyleRes(String styleName) {
        return getResId(styleClass, styleName);
    }

    public static int getStringRes(String stringName) {
        return getResId(stringClass, stringName);
    }

    public static int getArrayRes(String arrayName) {
        return getResId(arrayClass, arrayName);
    }

    /**
     * Throws IllegalArgumentException when the class was not resolved. Otherwise it reads the
     * public static int field with that name; getInt ignores its argument for a static field. A
     * missing field, or any other reflection error, is logged and yields -1, so callers must check
     * for -1.
     */
    private static int getResId(Class<?> resClass, String name) {
        if (resClass == null) {
            Log.i(EMPTY, "getRes(null," + name + ")");
            throw new IllegalArgumentException(
                    "ResClass is not initialized. " +
                            "Please make sure you have added neccessary resources. " +
                            "Also make sure you have " + MainApp.getInstance().getPackageName() + ".R$* configured in obfuscation. " +
                            "field=" + name
            );
        }

        try {
            return  resClass.getField(name).getInt(name);
        } catch (Exception e) {
            Log.i(EMPTY, "getRes(" + resClass.getName() + ", " + name + ")");
            Log.i(EMPTY, "Error getting resource. Make sure you have copied all resources (res/) from SDK to your project. ");
            Log.i(EMPTY, e.getMessage());
            return -1;
        }
    }

    public static String actionName(int actionId) {
        String actionName = "Unknow:id="+actionId;
        // Only the five listed actions are named. Any other code, including pointer actions or
        // values with pointer-index bits set, gives "Unknow:id=" followed by the number.
        switch(actionId) {
            case MotionEvent.ACTION_DOWN:    actionName="ACTION_DOWN"; break;
            case MotionEvent.ACTION_UP:      actionName="ACTION_UP";  break;
            case MotionEvent.ACTION_MOVE:    actionName="ACTION_MOVE";  break;
            case MotionEvent.ACTION_CANCEL:  actionName="ACTION_CANCEL";  break;
            case MotionEvent.ACTION_OUTSIDE: actionName="ACTION_OUTSIDE";  break;
            default: break;
        }
        return actionName;
    }



    private static final int BUFFER_SIZE = 1024;
    public static void copyDatabase(Context context,String dbName){
        // The source is the app's database path for dbName. The copy goes under the same name into
        // getExternalCacheDir().
        String nameString=context.getDatabasePath(dbName).getAbsolutePath();
        byte[] buffer=new byte[BUFFER_SIZE];
        // try-with-resources closes both streams even if the copy fails midway.
        try (InputStream inputStream=new FileInputStream( new File(nameString));
             OutputStream outputStream=new FileOutputStream(context.getExternalCacheDir() +File.separator+dbName)) {
            int len=-1;
            // Copies in chunks of up to BUFFER_SIZE bytes and stops once read returns 0 or less.
            while((len=inputStream.read(buffer))>0){
                outputStream.write(buffer,0,len);
            }
            outputStream.flush();
            Log.i(EMPTY,"mv success!");
        } catch (IOException e) {


        }
    }
    static double wrapToRange(double value, double min, double max) {
        // Values already in [min, max) are returned as they are. For example, wrapToRange(190,
        // -180, 180) computes wrapModulo(370, 360) = 10 and returns 10 − 180 = −170.
        return (value >= min && value < max) ? value : (wrapModulo(value - min, max - min) + min);
    }

    static double mercatorY(double latRad) {
        // Returns ln(tan(lat/2 + π/4)); latitude 0 maps to 0.
        return Math.log(Math.tan(latRad / 2.0D + Math.PI / 4.0D));
    }

    static double inverseMercatorLat(double y) {
        // Undoes mercatorY: 2·atan(e^y) − π/2 takes 0 back to 0.
        return 2.0D * Math.atan(Math.exp(y)) - Math.PI / 2.0D;
    }

    static double hav(double theta) {
        // sin²(θ/2), which equals (1 − cos θ)/2.
        double s = Math.sin(theta / 2.0D);
        return s * s;
    }
    
    static double archHav(double h){
        // Undoes hav for h in [0, 1]; for example, h = 0.5 gives π/2.
        return Math.asin( Math.sqrt(h) ) * 2.0D;
    }

    static double havToSin(double h){
        // With h = sin²(θ/2), h(1 − h) = sin²(θ/2)·cos²(θ/2), so this returns sin θ for θ in [0,
        // π].
        return Math.sqrt( h * (1.0D - h) ) * 2.0D;
    }

    static double tanHalfAngle( double sinConstant ){
        double s2 = sinConstant * sinConstant;
        // With cos θ ≥ 0, s²/(1 + cos θ) = 1 − cos θ, so this returns hav(θ) from sin θ. For
        // example, s = 1 gives 0.5 = hav(π/2).
        return s2 / ( 1.0D + Math.sqrt( 1.0D - s2 ) ) * 0.5D;
    }

    static double sqrtMixture( double sinA, double sinB ){
        double cosA = Math.sqrt(sinA * (1.0D - sinA));
        double cosB = Math.sqrt(sinB * (1.0D - sinB));
        // If the arguments are haversines of angles a and b in [0, π], each square-root term times
        // 2 is that angle's sine and 1 − 2h is its cosine. The expression therefore expands to sin
        // a·cos b + cos a·sin b = sin(a + b).
        return (cosA+cosB-2.0D*(cosA*sinB+cosB*sinA)) * 2.0D;
    }
    
    static double haversineTerm(double lat1, double lat2, double dlon) {
        // The haversine formula: it returns the haversine of the central angle between two points,
        // given in radians. archHav turns it back into the angle.
        return hav(lat1 - lat2) + hav(dlon) * Math.cos(lat1) * Math.cos(lat2);
    }

    static double wrapModulo(double value, double modulus) {
        // Java's % keeps the sign of value, so adding modulus and taking % again puts the result
        // in [0, modulus) for a positive modulus. For example, −30 mod 360 gives 330.
        return ((value % modulus) + modulus) % modulus;
    }

    static double clamp(double value, double min, double max) {
        // For example, clamp(5, 0, 3) returns 3 and clamp(−1, 0, 3) returns 0.
        return value < min ? min : ( (value > max) ? max : value );
    }
    
}
