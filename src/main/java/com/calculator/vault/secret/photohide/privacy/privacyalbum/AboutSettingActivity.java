/*
 * Runs the private album's settings screen and carries static UI and I/O helpers that do not
 * depend on it. onCreate calls ScreenGuard.showInterstitialAd and binds the layout. It then reads
 * the stored open state once, shows it in the switch, and makes the holder row open MainActivity
 * with a request code chosen from that state before closing this screen. The helpers cover toasts,
 * measuring and fixing list heights, attaching click listeners through a view tree, finding views
 * by class, formatting timestamps, serialising objects to files, dp/px conversion, and scaling or
 * rounding bitmaps. The two static date formats are shared by the time helpers.
 */
package com.calculator.vault.secret.photohide.privacy.privacyalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cdfd.dfadf.dasdf.easde.aasdfdf.ActivityAboutSettingBinding;
import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils;
import cdfd.dfadf.dasdf.easde.aasdfdf.BindingUtil;
import cdfd.dfadf.dasdf.easde.aasdfdf.PrefStore;
import cdfd.dfadf.dasdf.easde.aasdfdf.ScreenGuard;

import com.calculator.vault.secret.photohide.privacy.R;
import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;
import com.calculator.vault.secret.photohide.privacy.calculator.SimpleActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AboutSettingActivity extends SimpleActivity {
    /**
     * Used by formatTime(long) and getCurrentTimeString, formatting in the default locale and time
     * zone.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private ActivityAboutSettingBinding binding;

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenGuard.showInterstitialAd(this);
        binding = BindingUtil.setContentView(this, R.layout.activity_about_setting);
        // isOpen is read only here and is captured by the click listener, so the request code sent
        // later reflects the preference as it stood when this screen was created.
        boolean isOpen = PrefStore.getBoolean(AppUtils.openStateKey, false);
        binding.openPrivacyAlbumSwitch.setChecked(isOpen);
        binding.openPrivacyAlbumHolder.setOnClickListener(v -> openMainActivity(isOpen, v));
    }

    private void openMainActivity(boolean isOpen, View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // The extra is requestCodeOpen when the album was open at creation and requestCodeSet
        // otherwise.
        intent.putExtra(AppUtils.passwordSettingKey, isOpen ? AppUtils.requestCodeOpen : AppUtils.requestCodeSet);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing removes this screen, so Back from MainActivity does not return to it.
        finish();
    }

    public static void showToast(Context context, int resId) {
        // getText keeps any styling in the string resource, and every showToast overload ends in
        // the four-argument version.
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getResources().getText(resId), duration);
    }

    public static void showToast(Context context, CharSequence cs) {
        showToast(context, cs, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence cs, int duration) {
        Toast.makeText(context, cs, duration).show();
    }

    public static void showFormattedToast(Context context, int id, Object... objs) {
        // If the specifiers in the format string do not match objs, String.format throws
        // IllegalFormatException before any toast is made.
        showToast(context, String.format(context.getResources().getString(id), objs), Toast.LENGTH_SHORT);
    }

    public static void showFormattedToast(Context context, String text, Object... objs) {
        showToast(context, String.format(text, objs), Toast.LENGTH_SHORT);
    }

    public static void showFormattedToast(Context context, int id, int duration, Object... objs) {
        showToast(context, String.format(context.getResources().getString(id), objs), duration);
    }

    public static void showFormattedToast(Context context, String text, int duration, Object... objs) {
        showToast(context, String.format(text, objs), duration);
    }

    public static int getListViewHeight(ListView listView) {
        // Takes the summed item heights plus padding and adds one divider between each pair of
        // items: three 50px rows with a 2px divider give 150 + 2*2 = 154.
        int totalHeight = getListHeight(listView);
        if(listView != null) {
            ListAdapter listAdapter = listView.getAdapter();
            if(listAdapter != null) {
                int count = listAdapter.getCount();
                if(count > 0) {
                    int dividerHeight = listView.getDividerHeight();
                    totalHeight += (dividerHeight * (count-1));
                }
            }
        }

        return totalHeight;
    }

    private static final String GRID_VIEW_CLASS_NAME = "android.widget.GridView";
    private static final String VERTICAL_SPACING_FIELD = "mVerticalSpacing";

    // Reads GridView's private vertical spacing via reflection
    public static int getGridViewSpacing(GridView gridView) {
        int result = 0;
        try {
            // The field is looked up on GridView itself rather than on gridView's runtime class,
            // so subclasses still find it. Any failure, such as a missing field or a non-Integer
            // value, is printed and 0 is returned.
            Class<?> cls = Class.forName(GRID_VIEW_CLASS_NAME);
            Field field = cls.getDeclaredField(VERTICAL_SPACING_FIELD);
            field.setAccessible(true);
            result = (Integer)field.get(gridView);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static int getListHeight(AbsListView listView) {
        int totalHeight = 0;
        if(listView != null) {
            ListAdapter listAdapter = listView.getAdapter();
            if(listAdapter != null) {
                for(int index=0; index < listAdapter.getCount(); index++) {
                    // No convertView is passed, so each item is built afresh just for measuring
                    // and is never attached to the list.
                    View listItem = listAdapter.getView(index, null, listView);
                    if(listItem instanceof ViewGroup) {
                        listItem.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
                    }
                    // A spec of 0 is MeasureSpec.UNSPECIFIED in both directions, so each item
                    // reports its natural height regardless of the list's width.
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
                // Padding is added only when an adapter exists, so a null list or null adapter
                // gives 0.
                totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();
            }
        }
        return totalHeight;
    }

    /**
     * A null view is ignored. The new height is written into the view's existing params object,
     * which is then set again so that the view is laid out anew.
     */
    public static void setViewHeight(View view, int height) {
        if(view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setListViewHeight(ListView listView) {
        // This adds divider height, while setListHeight accepts any AbsListView but adds none.
        setViewHeight(listView, getListViewHeight(listView));
    }
    public static void setListHeight(AbsListView listView) {
        setViewHeight(listView, getListHeight(listView));
    }

    public static void setClickListenerRecursive(View root, View.OnClickListener listener) {
        // Only the root's children receive the listener, never the root itself, and a root that is
        // not a ViewGroup is left unchanged.
        if(root instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)root;
            for(int index = 0, c=viewGroup.getChildCount(); index < c; index++) {
                final View child = viewGroup.getChildAt(index);
                // Recursion enters only LinearLayout and RelativeLayout children; other ViewGroups
                // get the listener themselves but their descendants are not visited.
                if(child instanceof LinearLayout || child instanceof RelativeLayout) {
                    setClickListenerRecursive(child, listener);
                }
                if(child instanceof TextView) {
                    ((TextView) child).setFocusable(false);
                }
                child.setOnClickListener(listener);
            }
        }
    }

    /**
     * Walks the tree depth first, testing each child before its descendants, and never tests the
     * group passed in. With includeSubclasses false only an exact class match counts, so searching
     * for TextView skips a Button even though Button extends TextView.
     */
    public static <T extends View> List<T> findViewsByClass(ViewGroup viewGroup, Class<T> clazz, boolean includeSubclasses) {
        final List<T> views = new ArrayList<>();
        for(int index = 0, c=viewGroup.getChildCount(); index < c; index++) {
            final View child = viewGroup.getChildAt(index);
            Class<?> childClass = child.getClass();
            if((includeSubclasses && clazz.isAssignableFrom(childClass)) || (!includeSubclasses && childClass == clazz)) {
                views.add(clazz.cast(child));
            }
            if(child instanceof ViewGroup) {
                views.addAll(findViewsByClass((ViewGroup)child, clazz, includeSubclasses));
            }
        }
        return views;
    }

    public static String formatTime(long time, SimpleDateFormat dateFormat) {
        // time is in milliseconds since the epoch, the unit getCurrentTime returns.
        return dateFormat.format(new Date(time));
    }

    public static String formatTime(long time) {
        return formatTime(time, DATE_TIME_FORMAT);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeString() {
        return formatTime(getCurrentTime());
    }

    public static String formatCurrentTime(SimpleDateFormat dateFormat) {
        return formatTime(getCurrentTime(), dateFormat);
    }

    public static Object readObjectFromFile(String filePath) throws IOException {
        Object obj;
        ObjectInputStream in = null;
        // Failures inside the try, including a missing file or an unknown class, are rethrown as
        // RuntimeException with the cause attached. The declared IOException can only come from
        // the close in the finally block.
        try (FileInputStream fileIn = new FileInputStream(filePath)) {
            in = new ObjectInputStream(fileIn);
            obj = in.readObject();
            in.close();
        } catch(FileNotFoundException fnfException) {
            throw new RuntimeException("FileNotFoundException occurred. ", fnfException);
        } catch(ClassNotFoundException cnfException) {
            throw new RuntimeException("ClassNotFoundException occurred. ", cnfException);
        } catch(IOException ioException) {
            throw new RuntimeException("IOException occurred. ", ioException);
        } finally {
            if(in != null) {
                in.close();
            }
        }
        return obj;
    }

    public static void writeObjectToFile(String filePath, Object obj) throws IOException {
        ObjectOutputStream out = null;
        try {
            // The file is created or truncated, and closing out also closes the FileOutputStream.
            // As with readObjectFromFile, only the final close can throw IOException directly.
            out = new ObjectOutputStream(new FileOutputStream(filePath));
            out.writeObject(obj);
            out.close();
        } catch(FileNotFoundException fnfException) {
            throw new RuntimeException("FileNotFoundException occurred. ", fnfException);
        } catch(IOException ioException) {
            throw new RuntimeException("IOException occurred. ", ioException);
        } finally {
            if(out != null) {
                out.close();
            }
        }
    }

    public static float dpToPx(Context context, float dp) {
        if(context == null) {
            // -1 marks a missing context; dpToPxInt turns it into (int)(-1 + 0.5) = 0, because the
            // cast truncates toward zero.
            return -1;
        }
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(Context context, float px) {
        if(context == null) {
            return -1;
        }
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, float dp) {
        // Rounds by adding 0.5 and truncating: 3dp at density 1.5 is 4.5, which gives 5.
        return (int)(dpToPx(context, dp) + 0.5f);
    }

    public static int pxToDpInt(Context context, float px) {
        return (int)(pxToDp(context, px) + 0.5f);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // With filter set to true the result is smoothed, and a 100x50 bitmap at scale 0.5 gives a
        // 50x25 result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap roundCorners(Bitmap bitmap, float offset) {
        // ARGB_8888 has an alpha channel, so the corners outside the rounded rectangle can stay
        // transparent.
        final Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(roundedBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so only the shape drawn next becomes the
        // mask.
        canvas.drawARGB(0, 0, 0, 0);
        // Only this colour's full alpha matters: under SRC_IN the result takes the source's
        // colours and the mask's alpha, so the grey never shows. offset serves as the corner
        // radius on both axes.
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, offset, offset, paint);

        // Keep only the source pixels that fall inside the rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the image is drawn at full size
        // without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return roundedBitmap;
    }
}
