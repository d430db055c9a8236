/*
 * Static helpers shared across the app: preference keys and request codes for the album and its
 * password, regex checks and masks for typed text, DESede encryption with a key built from a fixed
 * string, SDK version tests, and status-bar sizing. encrypt and decrypt both derive the key
 * through padKey on every call, so output from one is reversed by the other. The nested Builder
 * only holds a window, a view and two flags.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {
    /**
     * Computed once at class load from the external storage root, the platform separator and a
     * folder name.
     */
    public static final String vaultDirectory = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "privacy_valut";
    public static final String openStateKey = "album_open_state_key";
    public static final String passwordSettingKey = "album_password_setting_key";
    public static final String passwordValueKey = "album_password_value_key";

    /**
     * The three request codes are distinct, so a result handler can tell set, verify and open
     * apart.
     */
    public static final int requestCodeSet = 0x10;
    public static final int requestCodeVerify = 0x11;
    public static final int requestCodeOpen = 0x20;

    public static String maskPhoneNumber(String phoneNumber) {
        // Keeps the first 3 and last 4 of any 11-digit run, so 13812345678 becomes 138****5678.
        // Strings without 11 consecutive digits come back unchanged.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static void applyAlphanumericFilter(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if any character fails
                // Character.isLetterOrDigit, so pasting "ab-1" inserts nothing. That test also
                // passes non-Latin letters. Returning null keeps the input as typed.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    public static String maskIdCard(String idCardNumber) {
        // Needs 18 consecutive digits and keeps only the last three. A value ending in a letter
        // has just 17 digits in a row and stays unchanged.
        return idCardNumber.replaceAll("\\d{15}(\\d{3})", "**** **** **** **** $1");
    }

    public static boolean isPlateNumber(String plateNumber) {
        // One CJK ideograph in U+4E00 to U+9FA5, one Latin letter, then exactly five letters,
        // digits or underscores. The anchors make find() match the whole string.
        Pattern pattern = Pattern.compile("^[\u4E00-\u9FA5]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{5}$");
        return pattern.matcher(plateNumber).find();
    }


    public static boolean isIdCard(String idCard) {
        // Whole-string match: a nonzero digit, 13 to 16 more digits, then one letter or digit, for
        // 15 to 18 characters in all.
        return Pattern.matches("[1-9]\\d{13,16}[a-zA-Z0-9]{1}", idCard);
    }

    public static boolean isMobile(String mobile) {
        // Optional + prefix, then 1, one of 3, 4, 5 or 8, and nine more digits, so 13812345678
        // passes.
        return Pattern.matches("(\\+\\d+)?1[3458]\\d{9}$", mobile);
    }

    public static boolean isPhone(String phone) {
        // Optional + prefix, an optional 3- or 4-digit area code with an optional hyphen, then 7
        // or 8 digits.
        return Pattern.matches("(\\+\\d+)?(\\d{3,4}\\-?)?\\d{7,8}$", phone);
    }

    public static boolean isEmail(String email) {
        // Only word characters are allowed before and after @, so a dot or hyphen there fails. The
        // endings must be lowercase letters, with at most two dot-separated parts.
        return Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", email);
    }

    public static boolean isInteger(String input) {
        // Accepts -0 and rejects leading zeros such as 007.
        return Pattern.matches("\\-?(0|[1-9]\\d*)", input);
    }

    public static boolean isNumber(String input) {
        // Accepts 1.5 and -0.25 but rejects .5 and 1., because a decimal point needs digits on
        // both sides.
        return Pattern.matches("\\-?(0|[1-9]\\d*)(\\.\\d+)?", input);
    }

    public static boolean isBlank(String input) {
        // Matches the empty string as well as whitespace-only input.
        return Pattern.matches("\\s*", input);
    }

    public static boolean isChinese(String chinese) {
        return Pattern.matches("^[\u4e00-\u9fa5]+$", chinese);
    }

    public static boolean isDate(String date) {
        // The backreference \1 forces both separators to be the same character, so a dash followed
        // by a slash fails. Month and day are just one or two digits with no range check.
        return Pattern.matches("[1-9]\\d{3}([-./])\\d{1,2}\\1\\d{1,2}", date);
    }

    public static boolean isUrl(String url) {
        // Scheme and www prefix are optional, then at least name.tld, an optional port of up to
        // five digits, path segments of word characters and an optional query.
        return Pattern.matches("(https?://(w{3}\\.)?)?\\w+\\.\\w+(\\.[a-zA-Z]+)*(:\\d{1,5})?(/\\w*)*(\\??(.+=.*)?(&.+=.*)?)?", url);
    }

    public static boolean isZipCode(String zipCode) {
        // Exactly six digits, and the first must not be 0.
        return Pattern.matches("[1-9]\\d{5}", zipCode);
    }


    public static boolean isVersion(String version) {
        return Pattern.matches("[1-9](\\d{1,2})?\\.(0|([1-9](\\d{1,2})?))\\.(0|([1-9](\\d{1,2})?))\\.(0|([1-9](\\d{1,2})?))", version);
    }

    //加密密钥
    private static final String cipherKeySeed = "DESEDE_KEY_PLACEHOLDER";
    private static final String cipherAlgorithm = "DESede";//算法

    //加密
    public static byte[] encrypt(byte[] content) {
        try {
            // Cipher.getInstance with only "DESede" uses the provider's default mode and padding,
            // so both methods must keep the same algorithm string to stay compatible.
            SecretKeySpec secretKeySpec = new SecretKeySpec(padKey(cipherKeySeed), cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return cipher.doFinal(content);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every exception is printed and swallowed, so callers get null on failure and must check
        // for it.
        return null;
    }

    //解密
    public static byte[] decrypt(byte[] secret) {
        // A wrong key or damaged input surfaces as an exception from doFinal and ends in null, the
        // same as encrypt.
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(padKey(cipherKeySeed), cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return cipher.doFinal(secret);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Pads with zeros or truncates the key to the 24 bytes DESede needs
    public static byte[] padKey(String key) throws UnsupportedEncodingException {
        byte[] tmp = new byte[24];
        byte[] keyBytes = key.getBytes("UTF-8");

        // Copy length is the smaller of the two lengths. Bytes past a short key stay zero, and
        // exactly 24 bytes take the else branch and copy them all. Non-ASCII characters take more
        // than one UTF-8 byte, so fewer characters fit.
        if (tmp.length > keyBytes.length) {
            System.arraycopy(keyBytes, 0, tmp, 0, keyBytes.length);
        } else {
            System.arraycopy(keyBytes, 0, tmp, 0, tmp.length);
        }

        return tmp;
    }

    public static boolean isKitKat() {
        // True only on API 19 itself, not on later versions.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    public static boolean isBeforeKitKat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @IntRange(from = 0, to = 75)
    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension by name and returns 0 when it is not
        // found or the API level is below 19. The @IntRange is a lint hint, not a runtime clamp.
        if (isBeforeKitKat()) return 0;
        final Context appContext = context.getApplicationContext();
        final int statusBarHeightResId = appContext.getResources().getIdentifier("status_bar_height"
                , "dimen", "android");
        return statusBarHeightResId > 0
                ? appContext.getResources().getDimensionPixelSize(statusBarHeightResId) : 0;
    }

    /**
     * Instance method, so it needs an AppUtils object. Posting defers the change until the view is
     * attached and measured. Height grows only when it is a fixed size (>= 0), because
     * MATCH_PARENT and WRAP_CONTENT are negative. Each call adds the height again.
     */
    public void addStatusBarPadding(final View target) {
        target.post(new Runnable() {
            @Override
            public void run() {
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop()
                                + getStatusBarHeight(target.getContext()),
                        target.getPaddingRight(), target.getPaddingBottom());
                if (target.getLayoutParams().height >= 0) {
                    target.getLayoutParams().height += getStatusBarHeight(target.getContext());
                }
            }
        });
    }

    public static Builder createBuilder(Activity activity) {
        return null;
    }

    public static Builder createBuilder(Dialog dialog) {
        return null;
    }

    public static Builder createBuilder(Window window) {
        return null;
    }

    public static final class Builder {
        /**
         * Only stored by their setters; nothing in this class reads them.
         */
        private boolean flagOne = false;
        private boolean flagTwo = false;
        private View view;
        private Window window;

        /**
         * The window setters are private, so only code inside AppUtils can set the window.
         */
        private Builder setWindow(@NonNull Window window) {
            this.window = window;
            return this;
        }

        private Builder setWindowFromActivity(@NonNull Activity activity) {
            this.window = activity.getWindow();
            return this;
        }

        private Builder setWindowFromDialog(@NonNull Dialog dialog) {
            this.window = dialog.getWindow();
            return this;
        }

        public Builder setFlagOne(boolean isFlagOne) {
            this.flagOne = isFlagOne;
            return this;
        }

        public Builder setFlagTwo(boolean isFlagTwo) {
            this.flagTwo = isFlagTwo;
            return this;
        }

        public Builder setView(@Nullable View view) {
            this.view = view;
            return this;
        }
    }
}
