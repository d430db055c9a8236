package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calculator.vault.secret.photohide.privacy.MainApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class  AppUtils2
{
	final static double EARTH_RADIUS = 6371009.0;
	public static final String ALPHANUMERIC = "0123456789"+"abcdefghijklmnopqrstuvwxyz"+"ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	public static final  String LETTERS = "abcdefghijkll" + "mnopqrstuvwxyz" + "ABCDEFGHIJKLM" + "NOPQRSTUVWXYZ";
	public static final String DIGITS = "0123456789";

	private AppUtils2() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}


	public static String digestHex(final String secret) {
		if (secret == null || secret.length() == 0) {
			return "";
		}
		return digestHex(secret.getBytes());
	}

	public static String digestHex(final byte[] secret) {
		return toHex(digest4(secret));
	}

	public static byte[] digest4(final byte[] secret) {
		return digest(secret, EMPTY_2);
	}

	public static String digestHex2(final String secret) {
		if (secret == null || secret.length() == 0) {
			return "";
		}
		return digestHex2(secret.getBytes());
	}

	public static String digestConcatHex(final String secret, final String suffix) {
		if (secret == null && suffix == null) {
			return "";
		} else if (suffix == null) {
			return toHex(digest2(secret.getBytes()));
		} else if (secret == null) {
			return toHex(digest2(suffix.getBytes()));
		}

		return toHex(digest2((secret + suffix).getBytes()));
	}

	public static String digestHex2(final byte[] secret) {
		return toHex(digest2(secret));
	}

	public static String digestConcatHex(final byte[] secret, final byte[] suffix) {
		if (secret == null && suffix == null) {
			return "";
		} else if (suffix == null) {
			return toHex(digest2(secret));
		} else if (secret == null) {
			return toHex(digest2(suffix));
		}

		return toHex(digest2(concatBytes(secret, suffix)));
	}

	public static byte[] digest2(final byte[] secret) {
		return digest(secret, EMPTY_2);
	}

	public static String fileDigestHex(final String filePath) {
		return fileDigestHex(isBlank(filePath) ? null : new File(filePath));
	}

	public static byte[] fileDigest(final String filePath) {
		return fileDigest(isBlank(filePath) ? null : new File(filePath));
	}

	public static String fileDigestHex(final File file) {
		return toHex(fileDigest(file));
	}

	public static byte[] fileDigest(final File file) {
		if (file == null) {
			return null;
		}
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			MessageDigest md = MessageDigest.getInstance(EMPTY_1);
			DigestInputStream dis = new DigestInputStream(fis, md);
			byte[] buffer = new byte[256 * 1024];
			while (dis.read(buffer) > 0) {
				;
			}
			return dis.getMessageDigest().digest();
		} catch (NoSuchAlgorithmException | IOException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public static String sha1Hex(final String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		return sha1Hex(data.getBytes());
	}

	public static String sha1Hex(final byte[] data) {
		return toHex(sha1(data));
	}

	public static byte[] sha1(final byte[] data) {
		return digest(data, "SHA-1");
	}

	public static String sha224Hex(final String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		return sha224Hex(data.getBytes());
	}

	public static String sha224Hex(final byte[] data) {
		return toHex(sha224(data));
	}

	public static byte[] sha224(final byte[] data) {
		return digest(data, "SHA224");
	}

	public static String sha256Hex(final String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		return sha256Hex(data.getBytes());
	}

	public static String sha256Hex(final byte[] data) {
		return toHex(sha256(data));
	}

	public static byte[] sha256(final byte[] data) {
		return digest(data, "SHA-256");
	}

	public static String sha384Hex(final String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		return sha384Hex(data.getBytes());
	}

	public static String sha384Hex(final byte[] data) {
		return toHex(sha384(data));
	}

	public static byte[] sha384(final byte[] data) {
		return digest(data, "SHA-384");
	}

	public static String sha512Hex(final String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		return sha512Hex(data.getBytes());
	}

	public static String sha512Hex(final byte[] data) {
		return toHex(sha512(data));
	}

	public static byte[] sha512(final byte[] data) {
		return digest(data, "SHA-512");
	}

	private static byte[] digest(final byte[] data, final String algorithm) {
		if (data != null && data.length > 0) {
			try {
				MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
				messageDigest.update(data);
				return messageDigest.digest();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	/*
	hmac
    */


	public static String hmacMd5Hex(final String value, final String key) {
		if (value == null || value.length() == 0 || key == null || key.length() == 0) {
			return "";
		}
		return hmacMd5Hex(value.getBytes(), key.getBytes());
	}

	/**
	 * Returns the hex string of the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The key.
	 */
	public static String hmacMd5Hex(final byte[] value, final byte[] key) {
		return toHex(hmacMd5(value, key));
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The raw key.
	 */
	public static byte[] hmacMd5(final byte[] value, final byte[] key) {
		return hmac(value, key, "HmacMD5");
	}

	public static String hmacSha1Hex(final String value, final String key) {
		if (value == null || value.length() == 0 || key == null || key.length() == 0) {
			return "";
		}
		return hmacSha1Hex(value.getBytes(), key.getBytes());
	}

	/**
	 * Returns the hex string of the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The key.
	 */
	public static String hmacSha1Hex(final byte[] value, final byte[] key) {
		return toHex(hmacSha1(value, key));
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The raw key.
	 */
	public static byte[] hmacSha1(final byte[] value, final byte[] key) {
		return hmac(value, key, "HmacSHA1");
	}

	public static String hmacSha224Hex(final String value, final String key) {
		if (value == null || value.length() == 0 || key == null || key.length() == 0) {
			return "";
		}
		return hmacSha224Hex(value.getBytes(), key.getBytes());
	}

	/**
	 * Returns the hex string of the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The key.
	 */
	public static String hmacSha224Hex(final byte[] value, final byte[] key) {
		return toHex(hmacSha224(value, key));
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The raw key.
	 */
	public static byte[] hmacSha224(final byte[] value, final byte[] key) {
		return hmac(value, key, "HmacSHA224");
	}

	public static String hmacSha256Hex(final String value, final String key) {
		if (value == null || value.length() == 0 || key == null || key.length() == 0) {
			return "";
		}
		return hmacSha256Hex(value.getBytes(), key.getBytes());
	}

	/**
	 * Returns the hex string of the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The key.
	 */
	public static String hmacSha256Hex(final byte[] value, final byte[] key) {
		return toHex(hmacSha256(value, key));
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The raw key.
	 */
	public static byte[] hmacSha256(final byte[] value, final byte[] key) {
		return hmac(value, key, "HmacSHA256");
	}

	public static String hmacSha384Hex(final String value, final String key) {
		if (value == null || value.length() == 0 || key == null || key.length() == 0) {
			return "";
		}
		return hmacSha384Hex(value.getBytes(), key.getBytes());
	}

	/**
	 * Returns the hex string of the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The key.
	 */
	public static String hmacSha384Hex(final byte[] value, final byte[] key) {
		return toHex(hmacSha384(value, key));
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The raw key.
	 */
	public static byte[] hmacSha384(final byte[] value, final byte[] key) {
		return hmac(value, key, "HmacSHA384");
	}

	public static String hmacSha512Hex(final String value, final String key) {
		if (value == null || value.length() == 0 || key == null || key.length() == 0) {
			return "";
		}
		return hmacSha512Hex(value.getBytes(), key.getBytes());
	}

	/**
	 * Returns the hex string of the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The key.
	 */
	public static String hmacSha512Hex(final byte[] value, final byte[] key) {
		return toHex(hmacSha512(value, key));
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value The message.
	 * @param key   The raw key.
	 */
	public static byte[] hmacSha512(final byte[] value, final byte[] key) {
		return hmac(value, key, "HmacSHA512");
	}

	/**
	 * Returns the HMAC of a message using a key.
	 *
	 * @param value     The message.
	 * @param key       The raw key.
	 * @param algorithm Hmac algorithm.
	 */
	private static byte[] hmac(final byte[] value, final byte[] key, final String algorithm) {
		if (value == null || value.length == 0 || key == null || key.length == 0) {
			return null;
		}

		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
			Mac mac = Mac.getInstance(algorithm);
			mac.init(secretKeySpec);
			return mac.doFinal(value);
		} catch (InvalidKeyException | NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return null;
	}



    /*
    symmetric
     */
	/**
	 * Return the Base64-encode bytes of DES encryption.
	 */
	public static byte[] desEncryptBase64(
									 final byte[] content,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return base64Encode(desEncrypt(content, key, transformation, iv));
	}

	/**
	 * Return the hex string of DES encryption.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the hex string of DES encryption
	 */
	public static String desEncryptHex(final byte[] content,
									   final byte[] key,
									   final String transformation,
									   final byte[] iv
	) {
		return toHex(desEncrypt(content, key, transformation, iv));
	}

	/**
	 * Return the bytes of DES encryption.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of DES encryption
	 */
	public static byte[] desEncrypt(final byte[] content,
									final byte[] key,
									final String transformation,
									final byte[] iv
	) {
		return symmetricCrypt(content, key, "DES", transformation, iv, true);
	}

	/**
	 * Return the bytes of DES decryption for the Base64-encode string.
	 *
	 * @param contentBase64 The content to be decrypted, Base64-encode string.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of DES decryption for the Base64-encode string
	 */
	public static byte[] desDecryptBase64(
									 final byte[] contentBase64,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return desDecrypt(base64Decode(contentBase64), key, transformation, iv);
	}

	/**
	 * Return the bytes of DES decryption for the hex string.
	 *
	 * @param contentHexString The content to be decrpyted, bytes by the hex encode.
	 * @param key              The key.
	 * @param transformation    The name of the transformation, e.g.,
	 *                         <i>DES/CBC/PKCS5Padding</i>.
	 * @param iv               The buffer with the IV. The contents of the
	 *                         buffer are copied to protect against subsequent
	 *                         modification.
	 * @return the bytes of DES decryption for the hex encode
	 */
	public static byte[] desDecryptHex(
									 final String contentHexString,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return desDecrypt(hexToBytes(contentHexString), key, transformation, iv);
	}

	/**
	 * Return the bytes of DES decryption.
	 *
	 * @param content       The content to be decrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of DES decryption
	 */
	public static byte[] desDecrypt(final byte[] content,
									final byte[] key,
									final String transformation,
									final byte[] iv
	) {
		return symmetricCrypt(content, key, "DES", transformation, iv, false);
	}

	/**
	 * Return the bytes of 3DES encryption for the Base64-encode string.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DESede/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of 3DES encryption for the Base64-encode string
	 */
	public static byte[] tripleDesEncryptBase64(
									 final byte[] content,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return base64Encode(tripleDesEncrypt(content, key, transformation, iv));
	}

	/**
	 * Return the hex string of 3DES encryption.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DESede/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the hex string of 3DES encryption
	 */
	public static String tripleDesEncryptHex(final byte[] content,
											 final byte[] key,
											 final String transformation,
											 final byte[] iv
	) {
		return toHex(tripleDesEncrypt(content, key, transformation, iv));
	}

	/**
	 * Return the bytes of 3DES encryption.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DESede/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of 3DES encryption
	 */
	public static byte[] tripleDesEncrypt(final byte[] content,
										  final byte[] key,
										  final String transformation,
										  final byte[] iv
	) {
		return symmetricCrypt(content, key, TRIPLE_DES, transformation, iv, true);
	}

	/**
	 * Return the bytes of 3DES decryption for the Base64-encode string.
	 *
	 * @param contentBase64 The content to be decrypted, Base64-encode string.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DESede/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of 3DES decryption for the Base64-encode string
	 */
	public static byte[] tripleDesDecryptBase64(
									 final byte[] contentBase64,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return tripleDesDecrypt(base64Decode(contentBase64), key, transformation, iv);
	}

	/**
	 * Return the bytes of 3DES decryption for the hex string.
	 *
	 * @param contentHexString The content to be decrpyted, bytes by the hex encode.
	 * @param key              The key.
	 * @param transformation    The name of the transformation, e.g.,
	 *                         <i>DESede/CBC/PKCS5Padding</i>.
	 * @param iv               The buffer with the IV. The contents of the
	 *                         buffer are copied to protect against subsequent
	 *                         modification.
	 * @return the bytes of 3DES decryption for the hex string
	 */
	public static byte[] tripleDesDecryptHex(
									 final String contentHexString,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return tripleDesDecrypt(hexToBytes(contentHexString), key, transformation, iv);
	}

	/**
	 * Return the bytes of 3DES decryption.
	 *
	 * @param content       The content to be decrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DESede/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of 3DES decryption
	 */
	public static byte[] tripleDesDecrypt(final byte[] content,
										  final byte[] key,
										  final String transformation,
										  final byte[] iv
	) {
		return symmetricCrypt(content, key, TRIPLE_DES, transformation, iv, false);
	}

	/**
	 * Return the bytes of AES encryption for the Base64-encode string.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>AES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of AES encryption for the Base64-encode string
	 */
	public static byte[] aesEncryptBase64(
									 final byte[] content,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return base64Encode(aesEncrypt(content, key, transformation, iv));
	}

	/**
	 * Return the hex string of AES encryption.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>AES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the hex string of AES encryption
	 */
	public static String aesEncryptHex(final byte[] content,
									   final byte[] key,
									   final String transformation,
									   final byte[] iv
	) {
		return toHex(aesEncrypt(content, key, transformation, iv));
	}

	/**
	 * Return the bytes of AES encryption.
	 *
	 * @param content       The content to be encrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>AES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of AES encryption
	 */
	public static byte[] aesEncrypt(final byte[] content,
									final byte[] key,
									final String transformation,
									final byte[] iv
	) {
		return symmetricCrypt(content, key, "AES", transformation, iv, true);
	}

	/**
	 * Return the bytes of AES decryption for the Base64-encode string.
	 *
	 * @param contentBase64 The content to be decrypted, Base64-encode string.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>AES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of AES decryption for the Base64-encode string
	 */
	public static byte[] aesDecryptBase64(
									 final byte[] contentBase64,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return aesDecrypt(base64Decode(contentBase64), key, transformation, iv);
	}

	/**
	 * Return the bytes of AES decryption for the hex string.
	 *
	 * @param contentHexString The content to be decrpyted, bytes by the hex encode.
	 * @param key              The key.
	 * @param transformation    The name of the transformation, e.g.,
	 *                         <i>AES/CBC/PKCS5Padding</i>.
	 * @param iv               The buffer with the IV. The contents of the
	 *                         buffer are copied to protect against subsequent
	 *                         modification.
	 * @return the bytes of AES decryption for the hex string
	 */
	public static byte[] aesDecryptHex(
									 final String contentHexString,
									 final byte[] key,
									 final String transformation,
									 final byte[] iv
	) {
		return aesDecrypt(hexToBytes(contentHexString), key, transformation, iv);
	}

	/**
	 * Return the bytes of AES decryption.
	 *
	 * @param content       The content to be decrypted.
	 * @param key           The key.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>AES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @return the bytes of AES decryption
	 */
	public static byte[] aesDecrypt(final byte[] content,
									final byte[] key,
									final String transformation,
									final byte[] iv
	) {
		return symmetricCrypt(content, key, "AES", transformation, iv, false);
	}

	/**
	 * Return the bytes of symmetric encryption or decryption.
	 *
	 * @param content       The content.
	 * @param key           The key.
	 * @param algorithm     The name of algorithm.
	 * @param transformation The name of the transformation, e.g.,
	 *                      <i>DES/CBC/PKCS5Padding</i>.
	 * @param iv            The buffer with the IV. The contents of the
	 *                      buffer are copied to protect against subsequent
	 *                      modification.
	 * @param isEncrypt     True to encrypt, false otherwise.
	 * @return the bytes of symmetric encryption or decryption
	 */
	private static byte[] symmetricCrypt(final byte[] content,
										 final byte[] key,
										 final String algorithm,
										 final String transformation,
										 final byte[] iv,
										 final boolean isEncrypt
	) {
		if (content == null || content.length == 0 || key == null || key.length == 0) {
			return null;
		}

		try {
			SecretKey secretKey;
			if ("DES".equals(algorithm)) {
				DESKeySpec desKey = new DESKeySpec(key);
				SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
				secretKey = keyFactory.generateSecret(desKey);
			} else {
				secretKey = new SecretKeySpec(key, algorithm);
			}
			Cipher cipher = Cipher.getInstance(transformation);
			int opmode = !isEncrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;
			if (iv == null || iv.length == 0) {
				cipher.init(opmode, secretKey);
			} else {
				cipher.init(opmode, secretKey, new IvParameterSpec(iv));
			}
			return cipher.doFinal(content);
		} catch (Throwable tr) {
			tr.printStackTrace();
		}
		return null;
	}

	/**
	 * Return the bytes of RSA encryption for the Base64-encode string.
	 *
	 * @param content        The content to be encrypted.
	 * @param key            The key.
	 * @param isPublicKey    True to use public key, false otherwise.
	 * @param transformation The name of the transformation, e.g.,
	 *                       <i>RSA/ECB/PKCS1Padding</i>.
	 * @return the bytes of RSA encryption for the Base64-encode string
	 */
	public static byte[] rsaEncryptBase64(
									 final byte[] content,
									 final byte[] key,
									 final boolean isPublicKey,
									 final String transformation
	) {
		return base64Encode(rsaEncrypt(content, key, isPublicKey, transformation));
	}

	/**
	 * Return the hex string of RSA encryption.
	 *
	 * @param content        The content to be encrypted.
	 * @param key            The key.
	 * @param isPublicKey    True to use public key, false otherwise.
	 * @param transformation The name of the transformation, e.g.,
	 *                       <i>RSA/ECB/PKCS1Padding</i>.
	 * @return the hex string of RSA encryption
	 */
	public static String rsaEncryptHex(final byte[] content,
									   final byte[] key,
									   final boolean isPublicKey,
									   final String transformation
	) {
		return toHex(rsaEncrypt(content, key, isPublicKey, transformation));
	}

	/**
	 * Return the bytes of RSA encryption.
	 *
	 * @param content        The content to be encrypted.
	 * @param key            The key.
	 * @param isPublicKey    True to use public key, false otherwise.
	 * @param transformation The name of the transformation, e.g.,
	 *                       <i>RSA/ECB/PKCS1Padding</i>.
	 * @return the bytes of RSA encryption
	 */
	public static byte[] rsaEncrypt(final byte[] content,
									final byte[] key,
									final boolean isPublicKey,
									final String transformation
	) {
		return rsaCrypt(content, key, isPublicKey, transformation, true);
	}

	/**
	 * Return the bytes of RSA decryption for the Base64-encode string.
	 *
	 * @param contentBase64  The content to be decrypted, Base64-encode string.
	 * @param key            The key.
	 * @param isPublicKey    True to use public key, false otherwise.
	 * @param transformation The name of the transformation, e.g.,
	 *                       <i>RSA/ECB/PKCS1Padding</i>.
	 * @return the bytes of RSA decryption for the Base64-encode string
	 */
	public static byte[] rsaDecryptBase64(
									 final byte[] contentBase64,
									 final byte[] key,
									 final boolean isPublicKey,
									 final String transformation
	) {
		return rsaDecrypt(base64Decode(contentBase64), key, isPublicKey, transformation);
	}

	/**
	 * Return the bytes of RSA decryption for the hex string.
	 *
	 * @param contentHexString The content to be decrpyted, bytes by the hex encode.
	 * @param key              The key.
	 * @param isPublicKey      True to use public key, false otherwise.
	 * @param transformation   The name of the transformation, e.g.,
	 *                         <i>RSA/ECB/PKCS1Padding</i>.
	 * @return the bytes of RSA decryption for the hex string
	 */
	public static byte[] rsaDecryptHex(
									 final String contentHexString,
									 final byte[] key,
									 final boolean isPublicKey,
									 final String transformation
	) {
		return rsaDecrypt(hexToBytes(contentHexString), key, isPublicKey, transformation);
	}

	/**
	 * Return the bytes of decryption of RSA encryption.
	 *
	 * @param content        The content to be decrypted.
	 * @param key            The key.
	 * @param isPublicKey    True to use public key, false otherwise.
	 * @param transformation The name of the transformation, e.g.,
	 *                       <i>RSA/ECB/PKCS1Padding</i>.
	 * @return the bytes of decryption of RSA encryption
	 */
	public static byte[] rsaDecrypt(final byte[] content,
									final byte[] key,
									final boolean isPublicKey,
									final String transformation
	) {
		return rsaCrypt(content, key, isPublicKey, transformation, false);
	}

	/**
	 * Return the bytes of RSA encryption or decryption.
	 *
	 * @param content        The content.
	 * @param key            The key.
	 * @param isPublicKey    True to use public key, false otherwise.
	 * @param transformation The name of the transformation, e.g.,
	 *                       <i>RSA/ECB/PKCS1Padding</i>.
	 * @param isEncrypt      True to encrypt, false otherwise.
	 * @return the bytes of RSA encryption or decryption
	 */
	private static byte[] rsaCrypt(final byte[] content,
								   final byte[] key,
								   final boolean isPublicKey,
								   final String transformation,
								   final boolean isEncrypt
	) {
		if (content == null || content.length == 0 || key == null || key.length == 0) {
			return null;
		}

		try {
			Key rsaKey;
			if (isPublicKey) {
				X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(key);
				KeyFactory keyFactory = KeyFactory.getInstance("RSA");
				rsaKey = keyFactory.generatePublic(x509EncodedKeySpec);
			} else {
				PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(key);
				KeyFactory keyFactory = KeyFactory.getInstance("RSA");
				rsaKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
			}
			if (rsaKey == null) return null;
			Cipher cipher = Cipher.getInstance(transformation);
			int opmode = isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
			cipher.init(opmode, rsaKey);
			int len = content.length, maxLen = isEncrypt ? 117 : 128, count = len / maxLen;
			if (count > 0) {
				byte[] temp, ret = new byte[0];
				byte[] buff = new byte[isEncrypt ? 117 : 128];
				int index = 0;
				for (int i = 0; i < count; ++i) {
					System.arraycopy(content, index, buff, 0, buff.length);
					temp = cipher.doFinal(buff);
					// 拼接
					ret = concatBytes(ret, temp);
					index += maxLen;
				}
				if (index != len) {
					int restLen = len - index;
					buff = new byte[restLen];
					System.arraycopy(content, index, buff, 0, buff.length);
					temp = cipher.doFinal(buff);
					// 拼接
					ret = concatBytes(ret, temp);
				}
				return ret;
			} else {
				return cipher.doFinal(content);
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static byte[] concatBytes(final byte[] data, final byte[] rest) {
		// 数组拼接
		byte[] tmp = new byte[data.length + rest.length];
		System.arraycopy(data, 0, tmp, 0, data.length);
		System.arraycopy(rest, 0, tmp, data.length, rest.length);
		return tmp;
	}

	private static String toHex(final byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		final int length = bytes.length;
		if (length <= 0) {
			return "";
		}

		final char[] ret = new char[length << 1];

		for (int i = 0, pos = 0; i < length; ++i) {
			ret[pos++] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
			ret[pos++] = HEX_DIGITS[bytes[i] & 0x0f];
		}

		return new String(ret);
	}

	private static byte[] hexToBytes(String hex) {
		if (isBlank(hex)) {
			return null;
		}

		int length = hex.length();
		if ((length % 2) != 0) {
			hex = "0" + hex;
			length++;
		}
		final char[] digits = hex.toUpperCase().toCharArray();

		final byte[] bytes = new byte[length >> 1];

		for (int i = 0; i < length; i += 2) {
			bytes[i >> 1] = (byte) ((hexDigitValue(digits[i]) << 4) | hexDigitValue(digits[i + 1]));
		}

		return bytes;
	}

	private static int hexDigitValue(final char c) {
		if (c >= '0' && c <= '9') {
			return c - '0';
		} else if (c >= 'A' && c <= 'F') {
			return c - 'A' + 10;
		}

		throw new IllegalArgumentException();
	}

	/**
	 * Return the Base64-encode bytes.
	 *
	 * @param input The input.
	 * @return the Base64-encode bytes
	 */
	private static byte[] base64Encode(final byte[] input) {
		return Base64.encode(input, Base64.NO_WRAP);
	}

	/**
	 * Return the bytes of Base64-decode.
	 *
	 * @param input The input.
	 * @return the bytes of Base64-decode
	 */
	private static byte[] base64Decode(final byte[] input) {
		return Base64.decode(input, Base64.NO_WRAP);
	}

	private static boolean isBlank(final String s) {
		if (s == null)
			return true;
		for (int i = 0, len = s.length(); i < len; ++i) {
			if (!Character.isWhitespace(s.charAt(i)))
				return false;
		}
		return true;
	}

	private static final String TRIPLE_DES = "DESede";

	private static final int BUFFER_SIZE = 1024;

	private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private static final String EMPTY_3 = "";

	private static final String EMPTY_1 = EMPTY_3;

	private static final String EMPTY_2 = EMPTY_3;


	/**
	 * 脱敏
	 */
	public static String maskSensitive(final String text) {
		final String matchePattern = "";
		return text.replaceAll(matchePattern, "$1****$2");
	}

	/**
	 * 字母、数字Filter
	 */
	public static void setAlphanumericFilter(final EditText editText) {
		editText.setFilters(new InputFilter[]{
				new InputFilter() {
					@Override
					public CharSequence filter(
							final CharSequence source,
							final int start,
							final int end,
							final Spanned dest,
							final int dstart,
							final int dend
					) {
						for (int i = start; i < end; i++) {
							if (!Character.isLetterOrDigit(source.charAt(i))) {
								return EMPTY_3;
							}
						}
						return null;
					}
				}
		});
	}

	/*
	regular expression
	 */

	public static String removeMatches(final String input) {
		return input.replaceAll(EMPTY_3, EMPTY_3);
	}

	public static boolean containsMatch(final String input) {
		final Pattern pattern = Pattern.compile(EMPTY_3);
		Matcher matcher = pattern.matcher(input);
		return matcher.find();
	}

	public static boolean matchesFirstRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesSecondRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesThirdRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesFourthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesFifthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesSixthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesSeventhRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesEighthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesNinthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesTenthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesEleventhRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}

	public static boolean matchesTwelfthRule(final String input) {
		return Pattern.matches(EMPTY_3, input);
	}


	public static byte[] tripleDesEncryptDefault(final byte[] value) {
		try {
			SecretKey key = new SecretKeySpec(toTripleDesKey(""), TRIPLE_DES);
			Cipher cipher = Cipher.getInstance(TRIPLE_DES);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return cipher.doFinal(value);
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (final NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] tripleDesDecryptDefault(final byte[] value) {
		try {
			SecretKey key = new SecretKeySpec(
					toTripleDesKey("")
					, TRIPLE_DES);
			Cipher cipher = Cipher.getInstance(TRIPLE_DES);
			cipher.init(Cipher.DECRYPT_MODE, key);
			return cipher.doFinal(value);
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (final NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Copies the UTF-8 bytes of the key into a 24-byte DESede key,
	 * zero-padded or truncated.
	 */
	public static byte[] toTripleDesKey(String key) throws UnsupportedEncodingException {
		byte[] desKey = new byte[24];
		byte[] temp = key.getBytes("UTF-8");
		if (desKey.length > temp.length) {
			System.arraycopy(temp, 0, desKey, 0, temp.length);
		} else {
			System.arraycopy(temp, 0, desKey, 0, desKey.length);
		}
		return desKey;
	}


	/*
	版本
	 */
	public static boolean isKitKat() {
		return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
	}

	public static boolean isPreKitKat() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
	}

	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP; //21
	}

	@IntRange(from = 0L, to = 75L)
	public static int getStatusBarHeight(Context context) {
		if (isPreKitKat()) return 0;

		Context appContext = context.getApplicationContext();
		int resourceID = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resourceID > 0 ? appContext.getResources().getDimensionPixelSize(resourceID) : 0;
	}
	public static void applyStatusBarPadding(final View target) {
		target.post(new Runnable() {
			@Override
			public void run() {
				target.setPadding(
						target.getPaddingLeft(),
						target.getPaddingTop() + getStatusBarHeight(target.getContext()),
						target.getPaddingRight(),
						target.getPaddingBottom()
				);
				if (target.getLayoutParams().height >= 0) {
					target.getLayoutParams().height += getStatusBarHeight(target.getContext());
				}
			}
		});
	}


	/*
	Resource id
	 */
	public static int getDrawableId(String name) {
		return getResourceId(drawableClass, name);
	}

	public static int getLayoutId(String name) {
		return getResourceId(layoutClass, name);
	}

	public static int getAuxResId(String name) {
		return getResourceId(auxClass, name);
	}

	public static int getExtraResId(String name) {
		return getResourceId(extraClass, name);
	}

	public static int getStyleId(String name) {
		return getResourceId(styleClass, name);
	}

	public static int getStringId(String name) {
		return getResourceId(stringClass, name);
	}

	public static int getArrayId(String name) {
		return getResourceId(arrayClass, name);
	}

	private static int getResourceId(Class<?> resClass, String name) {
		if (resClass == null) {
			Log.i(EMPTY_3, "getRes(null," + name + ")");
			throw new IllegalArgumentException("ResClass is not initialized. Please make sure you have added neccessary resources. Also make sure you have " + MainApp.getInstance().getPackageName() + ".R$* configured in obfuscation. field=" + name);
		}
		try {
			return resClass.getField(name).getInt(name);
		} catch (Exception e) {
			Log.i(EMPTY_3, "getRes(" + resClass.getName() + ", " + name + ")");
			Log.i(EMPTY_3, "Error getting resource. Make sure you have copied all resources (res/) from SDK to your project. ");
			Log.i(EMPTY_3, e.getMessage());
			return -1;
		}
	}

	/**
	 * Returns the symbolic name of the specified action such as "ACTION_DOWN",
	 * or "Unknow:id=" followed by the action if unknown.
	 *
	 * @param action The action.
	 * @return The symbolic name of the specified action.
	 */
	public static String actionName(int action) {
		String name = "Unknow:id=" + action;
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				name = "ACTION_DOWN";
				break;
			case MotionEvent.ACTION_UP:
				name = "ACTION_UP";
				break;
			case MotionEvent.ACTION_MOVE:
				name = "ACTION_MOVE";
				break;
			case MotionEvent.ACTION_CANCEL:
				name = "ACTION_CANCEL";
				break;
			case MotionEvent.ACTION_OUTSIDE:
				name = "ACTION_OUTSIDE";
				break;
		}
		return name;
	}


	public static void copyDatabaseToExternal(Context context, final String name) {
		final String path = context.getDatabasePath(name).getAbsolutePath();
		final byte[] buffer = new byte[BUFFER_SIZE];
		try (final InputStream in = new FileInputStream(new File(path));
			 final OutputStream out = new FileOutputStream(context.getExternalCacheDir() + File.separator + name)) {
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			out.flush();
			Log.i(EMPTY_3, "mv success!");
		} catch (IOException e) {
		}
	}

	static double wrapToRange (double x, double min, double max) {
		return (x >= min && x < max) ? x : positiveMod(x - min, max -min) + min;
	}

	static double positiveMod(double x, double m) {
		return ((x % m) + m) % m;
	}
	static double clamp(double x, double min, double max) {
		return x < min ? min : (x > max ? max : x);
	}
	static double latToMercatorY(double latRadians) {
		return Math.log(Math.tan(latRadians * (0.5) + 0.25 * Math.PI));
	}
	static double mercatorYToLat(double mercatorY) {
		return 2.0 * Math.atan(Math.exp(mercatorY)) - 0.5 * Math.PI;
	}
	static double haversineTerm (double angle) {
		double s = Math.sin(angle * 0.5);
		return s*s;
	}
	static double inverseHaversine (double htheta) {
		return 2.0 * Math.asin(Math.sqrt(htheta));
	}
	static double angleFromHaversine (double h) {
		return 2.0 * Math.sqrt(h * (1.0 - h));
	}
	static double halfAngleSeries (double z) {
		double z2 = z * z;
		return z2 / (1.0 + Math.sqrt(1.0 - z2)) * 0.5;
	}
	static double overlapFactor(double h1, double h2) {
		double r1 = Math.sqrt(h1 * (1.0 - h1));
		double r2 = Math.sqrt(h2 * (1.0 - h2));
		return 2 * (r1 + r2 - 2.0 * (r1 * h2 + r2 * h1));
	}
	static double haversineDistanceTerm (final double lat1, final double lat2, final double dLng) {
		return haversineTerm(lat1 - lat2) + haversineTerm(dLng) * Math.cos(lat1) * Math.cos(lat2);
	}

	/**
	 * Returns the stack trace filtered by a substring of the stack trace lines. The first line and
	 * every line that contains the {@code filter} are kept.
	 *
	 * @param t The throwable.
	 * @param filter The filter pattern.
	 * @return The stack trace filtered by a substring of the stack trace lines.
	 */
	public static String stackTraceFiltered(Throwable t, String filter) {
		StringWriter stackTraceWriter = new StringWriter();
		t.printStackTrace(new PrintWriter(stackTraceWriter, true));
		String traceString = stackTraceWriter.toString();
		if (filter == null) {
			return traceString;
		}
		String[] lines = traceString.split("\n");
		StringBuffer sb = new StringBuffer();
		sb.append(lines[0] + "\n");
		for (int i=1; i<lines.length; i++) {
			String line = lines[i];
			if (line != null) {
				if (line.indexOf(filter) >= 0) {
					sb.append(line + "\n");
				}
			}
		}
		return sb.toString();
	}
	/**
	 * Returns the stack trace of a {@link Throwable}
	 *
	 * @param t The throwable.
	 * @return The stack trace string.
	 */
	public static String stackTraceToString(Throwable t) {
		StringWriter stackTraceWriter = new StringWriter();
		t.printStackTrace(new PrintWriter(stackTraceWriter, true));
		return stackTraceWriter.toString();
	}
	public static final boolean containsMatchTrimmed(String str) {
		if (str == null)
			return false;
		String tmp = str.trim();
		Pattern p = Pattern.compile(EMPTY_3);
		Matcher m = p.matcher(tmp);
		if (m.find())
			return true;
		return false;
	}
	public static final boolean containsCjk(String str) {
		if (str == null)
			return false;
		String tmp = str.trim();
		Pattern p = Pattern.compile("[\\p{InCJK Unified Ideographs}&&\\P{Cn}]");
		Matcher m = p.matcher(tmp);
		if (m.find())
			return true;
		return false;
	}

	public static final boolean containsCjkChar(String input) {
		char[] chars = input.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			final char c = chars[index];
			if (isCjkChar(c)) {
				return true;
			}
		}
		return false;
	}

	public static final int countMatchedLength(final String rule) {
		Pattern p = Pattern.compile (EMPTY_3);
		Matcher m = p.matcher (rule);
		int count = 0;
		while (m.find()) {
			count += m.group (0).length();
		}
		return count;
	}

	/**
	 * Returns whether more than 40% of the remaining characters are neither
	 * letters nor digits.
	 */
	public static final boolean isMostlyPunctuation(String source) {
		String tmp = source;
		Pattern p = Pattern.compile(EMPTY_3);
		Matcher m = p.matcher (tmp);
		tmp = m.replaceAll(EMPTY_3);
		tmp = tmp.replaceAll(EMPTY_3, EMPTY_3);
		tmp = tmp.trim();

		char[] chars = tmp.toCharArray();
		float nonAlpha = 0;
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			if (!Character.isLetterOrDigit(c)) {
				nonAlpha++;
			}
		}

		float totalLen = chars.length;
		if (nonAlpha / totalLen > .4) {
			return true;
		}
		return false;
	}

	/**
	 * Wraps an object array or a primitive array as an {@link Iterable}.
	 */
	public static <T> Iterable<T> asIterable(final Class<T> aClass, final Object array) {
		if (array == null) {
			return new IndexedIterable<T>(0) {
				@Override
				protected T itemAt(final int index) { return null; }
			};
		}
		if (array instanceof Object[]) {
			final Object[] arr = (Object[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof int[])  {
			final int[] arr = (int[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof long[])  {
			final long[] arr = (long[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof short[])  {
			final short[] arr = (short[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof byte[])  {
			final byte[] arr = (byte[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof double[])  {
			final double[] arr = (double[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof float[])  {
			final float[] arr = (float[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof boolean[])  {
			final boolean[] arr = (boolean[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		if (array instanceof char[])  {
			final char[] arr = (char[]) array;
			return new IndexedIterable<T>(arr.length) {
				@Override protected T itemAt(final int index) { return aClass.cast(arr[index]); }
			};
		}
		throw new IllegalArgumentException(array + " is not an array");
	}

	/*
	数组与字符串转换
	 */
	public static Character toCharacterObject(final char c) {
		final Character[] cache = CHAR_CACHE;
		if (c < cache.length) {
			return cache[c];
		}
		return new Character(c);
	}

	public static Character toCharacterObject(final String str) {
		return toCharacterObject(str.charAt(0));
	}

	public static char toChar(final Character ch) {
		if (ch == null) {
			throw new IllegalArgumentException("The Character must not be null");
		}
		return ch;
	}

	public static char toChar(final Character ch, final char defaultValue) {
		if (ch == null) {
			return defaultValue;
		}
		return ch;
	}

	public static char toChar(final String str) {
		return str.charAt(0);
	}

	public static char toChar(final String str, final char defaultValue) {
		if (str == null || str.length() == 0) {
			return defaultValue;
		}
		return str.charAt(0);
	}

	public static int digitValue(final char c) {
		if (!isDigitCharFinal(c)) {
			throw new IllegalArgumentException("The character " + c + " is not in the range '0' - '9'");
		}
		return c - '0';
	}

	public static int digitValue(final char c, final int defaultValue) {
		if (!isDigitCharFinal(c)) {
			return defaultValue;
		}
		return c - '0';
	}

	public static int digitValue(final Character ch) {
		if (ch == null) {
			throw new IllegalArgumentException("The character must not be null");
		}
		return digitValue(ch.charValue());
	}

	public static int digitValue(final Character ch, final int defaultValue) {
		if (ch == null) {
			return defaultValue;
		}
		return digitValue(ch.charValue(), defaultValue);
	}

	public static String charToString(final char c) {
		if (c < 128) {
			return CHAR_STRINGS[c];
		}
		return new String(new char[]{c});
	}

	public static String charToString(final Character ch) {
		if (ch == null) {
			return null;
		}
		return charToString(ch.charValue());
	}

	public static String charToHexString(final char c) {
		if (c < 0x10) {
			return "" + Integer.toHexString(c);
		}
		if (c < 0x100) {
			return "" + Integer.toHexString(c);
		}
		if (c < 0x1000) {
			return "" + Integer.toHexString(c);
		}
		return "" + Integer.toHexString(c);
	}

	public static String charToHexString(final Character ch) {
		if (ch == null) {
			return null;
		}
		return charToHexString(ch.charValue());
	}

	public static byte[] toAsciiBytes(final char[] chars) {
		if (chars == null) {
			return null;
		}
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) chars[i];
		}
		return bytes;
	}

	public static byte[] toAsciiBytes(final CharSequence sequence) {
		if (sequence == null) {
			return null;
		}
		byte[] bytes = new byte[sequence.length()];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) sequence.charAt(i);
		}
		return bytes;
	}

	public static char[] toAsciiChars(final byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		char[] chars = new char[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			chars[i] = (char) (bytes[i] & 0xff);
		}
		return chars;
	}

	public static byte[] toLatin1Bytes(final char[] chars) {
		if (chars == null) {
			return null;
		}
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) (chars[i] <= 0xff ? chars[i] : '?');
		}
		return bytes;
	}

	public static byte[] toLatin1Bytes(final CharSequence sequence) {
		if (sequence == null) {
			return null;
		}
		byte[] bytes = new byte[sequence.length()];
		for (int i = 0; i < bytes.length; i++) {
			char c = sequence.charAt(i);
			if (c > 0xff) {
				c = '?';
			}
			bytes[i] = (byte) c;
		}
		return bytes;
	}

	// two bytes per char, high byte first
	public static byte[] toRawBytes(final char[] chars) {
		if (chars == null) {
			return null;
		}
		byte[] bytes = new byte[chars.length << 1];
		int pos = 0;
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			bytes[pos++] = (byte) ((0xff00 & c) >> 8);
			bytes[pos++] = (byte) (c & 0xff);
		}
		return bytes;
	}

	public static char[] toRawChars(final byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		int half = bytes.length >> 1;
		char[] chars = new char[half << 1 < bytes.length ? half + 1 : half];
		int i = 0;
		int pos = 0;
		while (i < bytes.length) {
			char c = (char) (bytes[i] << 8);
			i++;
			if (i != bytes.length) {
				c += bytes[i] & 0xff;
				i++;
			}
			chars[pos++] = c;
		}
		return chars;
	}

	public static byte[] toUtf8Bytes(final char[] chars) throws UnsupportedEncodingException {
		if (chars == null) {
			return null;
		}
		return new String(chars).getBytes("UTF-8");
	}

	public static byte[] toBytes(final char[] chars, final String charset) throws UnsupportedEncodingException {
		if (chars == null) {
			return null;
		}
		return new String(chars).getBytes(charset);
	}

	public static char[] toUtf8Chars(final byte[] bytes) throws UnsupportedEncodingException {
		if (bytes == null) {
			return null;
		}
		return new String(bytes, "UTF-8").toCharArray();
	}

	public static char[] toChars(final byte[] bytes, final String charset) throws UnsupportedEncodingException {
		if (bytes == null) {
			return null;
		}
		return new String(bytes, charset).toCharArray();
	}

	public static boolean containsChar(final char c, final char[] chars) {
		if (chars == null) {
			return false;
		}
		for (char candidate : chars) {
			if (c == candidate) {
				return true;
			}
		}
		return false;
	}

	public static int indexOfAny(final char[] chars, int start, final char[] targets) {
		if (chars != null && targets != null) {
			int length = chars.length;
			for (; start < length; start++) {
				if (containsCharNonNull(chars[start], targets)) {
					return start;
				}
			}
			return -1;
		}
		return -1;
	}

	public static int indexOf(final char[] chars, int start, final char target) {
		if (chars == null) {
			return -1;
		}
		for (; start < chars.length; start++) {
			if (chars[start] == target) {
				return start;
			}
		}
		return -1;
	}

	public static int indexOfNone(final char[] chars, int start, final char[] targets) {
		if (chars != null && targets != null) {
			for (; start < chars.length; start++) {
				if (!containsCharNonNull(chars[start], targets)) {
					return start;
				}
			}
			return -1;
		}
		return -1;
	}

	public static int indexOfOther(final char[] chars, int start, final char target) {
		if (chars == null) {
			return -1;
		}
		for (; start < chars.length; start++) {
			if (chars[start] != target) {
				return start;
			}
		}
		return -1;
	}

	public static boolean isLetterOrDigitAscii(final char c) {
		return isDigitCharFinal(c) || isAsciiLetter(c);
	}

	public static boolean isWordChar(final char c) {
		return isDigitCharFinal(c) || isAsciiLetter(c) || c == '_';
	}

	public static boolean isPathChar(final char c) {
		return isDigitCharFinal(c) || isAsciiLetter(c) || c == '_' || c == '.' || c == '[' || c == ']';
	}

	public static char toUpperAscii(char c) {
		if (isLowerAscii(c)) {
			c -= 32;
		}
		return c;
	}

	public static char toLowerAscii(char c) {
		if (isUpperAscii(c)) {
			c += 32;
		}
		return c;
	}

	public static int decimalPlaces(final double value) {
		String str = String.valueOf(value);
		int indexOf = str.indexOf(".");
		if (indexOf > -1) {
			return str.length() - indexOf - 1;
		}
		return 0;
	}

	public static Integer[] decimalPlaces(final double[] values) {
		Integer[] places = new Integer[values.length];
		for (int i = 0; i < values.length; i++) {
			places[i] = decimalPlaces(values[i]);
		}
		return places;
	}

	public static void checkNotNull(final Object obj, final String message) {
		if (obj == null) {
			throw new IllegalArgumentException(message);
		}
	}

	public static final byte[] toAsciiBytesNonNull(final char[] chars) {
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) chars[i];
		}
		return bytes;
	}

	public static final byte[] toAsciiBytesNonNull(final CharSequence sequence) {
		byte[] bytes = new byte[sequence.length()];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) sequence.charAt(i);
		}
		return bytes;
	}

	public static final char[] toAsciiCharsNonNull(final byte[] bytes) {
		char[] chars = new char[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			chars[i] = (char) (bytes[i] & 0xff);
		}
		return chars;
	}

	public static final byte[] toLatin1BytesNonNull(final char[] chars) {
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) (chars[i] <= 0xff ? chars[i] : '?');
		}
		return bytes;
	}

	public static final byte[] toLatin1BytesNonNull(final CharSequence sequence) {
		byte[] bytes = new byte[sequence.length()];
		for (int i = 0; i < bytes.length; i++) {
			char c = sequence.charAt(i);
			if (c > 0xff) {
				c = '?';
			}
			bytes[i] = (byte) c;
		}
		return bytes;
	}

	public static final byte[] toRawBytesNonNull(final char[] chars) {
		byte[] bytes = new byte[chars.length << 1];
		int pos = 0;
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			bytes[pos++] = (byte) ((0xff00 & c) >> 8);
			bytes[pos++] = (byte) (c & 0xff);
		}
		return bytes;
	}

	public static final char[] toRawCharsNonNull(final byte[] bytes) {
		int half = bytes.length >> 1;
		char[] chars = new char[half << 1 < bytes.length ? half + 1 : half];
		int i = 0;
		int pos = 0;
		while (i < bytes.length) {
			char c = (char) (bytes[i] << 8);
			i++;
			if (i != bytes.length) {
				c += bytes[i] & 0xff;
				i++;
			}
			chars[pos++] = c;
		}
		return chars;
	}

	public static final byte[] toUtf8BytesNonNull(final char[] chars) throws UnsupportedEncodingException {
		return new String(chars).getBytes("utf-8");
	}

	public static final byte[] toBytesNonNull(final char[] chars, final String charset) throws UnsupportedEncodingException {
		return new String(chars).getBytes(charset);
	}

	public static final char[] toUtf8CharsNonNull(final byte[] bytes) throws UnsupportedEncodingException {
		return new String(bytes, "utf-8").toCharArray();
	}

	public static final char[] toCharsNonNull(final byte[] bytes, final String charset) throws UnsupportedEncodingException {
		return new String(bytes, charset).toCharArray();
	}

	public static final boolean containsCharNonNull(final char c, final char[] chars) {
		for (char candidate : chars) {
			if (c == candidate) {
				return true;
			}
		}
		return false;
	}

	public static final int indexOfAnyNonNull(final char[] chars, int start, final char[] targets) {
		for (; start < chars.length; start++) {
			if (containsCharNonNull(chars[start], targets)) {
				return start;
			}
		}
		return -1;
	}

	public static final int indexOfNonNull(final char[] chars, int start, final char target) {
		for (; start < chars.length; start++) {
			if (chars[start] == target) {
				return start;
			}
		}
		return -1;
	}

	public static final int indexOfNoneNonNull(final char[] chars, int start, final char[] targets) {
		for (; start < chars.length; start++) {
			if (!containsCharNonNull(chars[start], targets)) {
				return start;
			}
		}
		return -1;
	}

	public static final int indexOfOtherNonNull(final char[] chars, int start, final char target) {
		for (; start < chars.length; start++) {
			if (chars[start] != target) {
				return start;
			}
		}
		return -1;
	}

	/*
	random
	 */
	public static int randomInt(final int min, final int max) {
		return new Random().nextInt(max - min + 1) + min;
	}

	public static String randomDigits(final int length) {
		StringBuilder builder = new StringBuilder();
		Random random = new Random();
		for (int i = 0; i < length; i++) {
			builder.append(DIGITS.charAt(random.nextInt(10)));
		}
		return builder.toString();
	}

	public static String randomAlphanumeric(final int length) {
		StringBuilder builder = new StringBuilder();
		Random random = new Random();
		for (int i = 0; i < length; i++) {
			builder.append(ALPHANUMERIC.charAt(random.nextInt(62)));
		}
		return builder.toString();
	}

	public static String randomMixedString(final int length) {
		StringBuilder builder = new StringBuilder();
		Random random = new Random();
		for (int i = 0; i < length; i++) {
			builder.append(LETTERS.charAt(random.nextInt(53)));
		}
		return builder.toString();
	}

	public static String randomLowerString(final int length) {
		return randomMixedString(length).toLowerCase();
	}

	public static String randomUpperString(final int length) {
		return randomMixedString(length).toUpperCase();
	}

	public static String zeroString(final int length) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < length; i++) {
			builder.append('0');
		}
		return builder.toString();
	}

	public static String padZero(final long value, final int length) {
		StringBuilder builder = new StringBuilder();
		String str = String.valueOf(value);
		if (length - str.length() < 0) {
			throw new RuntimeException("" + value + "\u8f6c\u5316\u4e3a\u957f\u5ea6\u4e3a" + length
					+ "\u7684\u5b57\u7b26\u4e32\u53d1\u751f\u5f02\u5e38\uff01");
		}
		return builder.append(zeroString(length - str.length())).append(str).toString();
	}

	public static String padZero(final int value, final int length) {
		StringBuilder builder = new StringBuilder();
		String str = String.valueOf(value);
		if (length - str.length() < 0) {
			throw new RuntimeException("" + value + "\u8f6c\u5316\u4e3a\u957f\u5ea6\u4e3a" + length
					+ "\u7684\u5b57\u7b26\u4e32\u53d1\u751f\u5f02\u5e38\uff01");
		}
		return builder.append(zeroString(length - str.length())).append(str).toString();
	}

	// shuffles the digits in place and joins the first count of them into a number
	public static int shuffleToNumber(final int[] digits, final int count) {
		Random random = new Random();
		for (int length = digits.length; length > 1; length--) {
			int pick = random.nextInt(length);
			int tmp = digits[pick];
			int last = length - 1;
			digits[pick] = digits[last];
			digits[last] = tmp;
		}
		int result = 0;
		for (int i = 0; i < count; i++) {
			result = result * 10 + digits[i];
		}
		return result;
	}

	public static <T> T randomElement(final T[] items) {
		return items[randomInt(0, items.length - 1)];
	}

	public static String uuidWithoutDashes() {
		String uuid = UUID.randomUUID().toString();
		return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);
	}

	public static String uuidWithoutDashesUpper() {
		String uuid = UUID.randomUUID().toString();
		return (uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24))
				.toUpperCase();
	}

	public static String generateId(final String infix) {
		long time = new Date().getTime();
		String uuid = UUID.randomUUID().toString();
		return (Long.toHexString(time) + infix + uuid.substring(17, 18) + uuid.substring(19, 23) + uuid.substring(24)).toUpperCase();
	}

	public static <T> T weightedRandom(final T[] items, final double[] weights) {
		int length = weights.length;
		int scale = Collections.max(Arrays.asList(decimalPlaces(weights)));
		int[] scaled = new int[length];
		Map<Integer, int[]> ranges = new HashMap<>(length);
		StringBuffer zeros = new StringBuffer();
		for (int i = 0; i < scale; i++) {
			zeros.append("0");
		}
		int multiplier = Integer.parseInt("1" + zeros.toString());
		int total = 0;
		for (int i = 0; i < length; i++) {
			int weight = (int) (weights[i] * multiplier);
			scaled[i] = weight;
			if (i == 0) {
				ranges.put(i, new int[]{1, weight});
			} else {
				ranges.put(i, new int[]{total, total + weight});
			}
			total += weight;
		}
		int pick = randomInt(1, total);
		int index = 0;
		while (true) {
			if (index >= length) {
				index = -1;
				break;
			}
			int[] range = ranges.get(index);
			if (pick == 1) {
				index = 0;
				break;
			}
			if (pick > range[0] && pick <= range[1]) {
				break;
			}
			index++;
		}
		if (index == -1) {
			throw new RuntimeException("");
		}
		return items[index];
	}

	public static boolean isCurrentProcessRunning(final Context context, final String processName) {
		if (context == null) {
			return false;
		}
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.getRunningAppProcesses()) {
			if (info != null && info.pid == myPid && TextUtils.equals(info.processName, processName)) {
				return true;
			}
		}
		return false;
	}

	//chars
	public static boolean isLowerAscii(final char c) {
		return c >= 'a' && c <= 'z';
	}

	public static boolean isUpperAscii(final char c) {
		return c >= 'A' && c <= 'Z';
	}

	public static char byteToUnsignedChar(final byte i) {
		return (char) (i & 0xFF);
	}

	public static boolean isAsciiLetter(final char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	public static boolean isDigitChar(final char c) {
		return c >= '0' && c <= '9';
	}

	public static boolean isAscii(final char ch) {
		return ch < 128;
	}

	public static boolean isPrintableAscii(final char ch) {
		return ch >= ' ' && ch < 127;
	}

	public static boolean isAsciiControl(final char ch) {
		return ch < ' ' || ch == 127;
	}

	public static boolean isControlOrSpace(final char c) {
		return c <= ' ';
	}

	public static boolean isCjkChar(final char c) {
		return  ( c >= 0x4e00)&&( c <= 0x9fa5);
	}

	public static int toLatin1OrQuestion(char ch) {
		// Defaults to question mark.
		return (ch <= 0xff) ? ch : '?';
	}

	public static ImmersiveBuilder newImmersiveBuilder(Window window) {
		return null;
	}

	public static ImmersiveBuilder newImmersiveBuilder(Activity activity) {
		return null;
	}

	public static ImmersiveBuilder newImmersiveBuilder(Dialog dialog) {
		return null;
	}

	public static final class ImmersiveBuilder {
		private Window mWindow;
		private View mView;
		private boolean mTransparent = false;
		private boolean mFullscreen = false;

		public ImmersiveBuilder setView(@Nullable View view) {
			this.mView = view;
			return this;
		}

		private ImmersiveBuilder setWindow(@NonNull Window window) {
			this.mWindow = window;
			return this;
		}

		private ImmersiveBuilder setWindow(@NonNull Activity activity) {
			this.mWindow = activity.getWindow();
			return this;
		}

		private ImmersiveBuilder setWindow(@NonNull Dialog dialog) {
			this.mWindow = dialog.getWindow();
			return this;
		}

		public ImmersiveBuilder setTransparent(boolean transparent) {
			this.mTransparent = transparent;
			return this;
		}

		public ImmersiveBuilder setFullscreen(boolean fullscreen) {
			this.mFullscreen = fullscreen;
			return this;
		}
	}

	static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
		@Override
		public void onActivityStarted(Activity activity) { }
		@Override
		public void onActivityResumed(Activity activity) {
			activityStack.remove(activity);
			activityStack.push(activity);
		}
		@Override
		public void onActivityPaused(Activity activity) { }
		@Override
		public void onActivityStopped(Activity activity) { }
		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
		@Override
		public void onActivityDestroyed(Activity activity) {
			activityStack.remove(activity);
		}

		private ActivityLifecycleTracker() { }
	}

	/**
	 * Iterable over an indexed source of the given size.
	 */
	abstract static class IndexedIterable<T> implements Iterable<T> {
		private final int size;

		public IndexedIterable(int size) {
			this.size = size;
		}

		@Override
		public final Iterator<T> iterator() {
			return new Iterator<T>() {
				private int index;

				@Override
				public final boolean hasNext() {
					return index < size;
				}

				@Override
				public final T next() {
					if (index >= size) {
						throw new ArrayIndexOutOfBoundsException(index);
					}
					return itemAt(index++);
				}

				@Override
				public final void remove() {
				}
			};
		}

		protected abstract T itemAt(int index);
	}

	public static final int toLatin1Code(char ch) {
		return (ch <= 0xff) ? ch : '?';
	}
	public static final boolean isDigitCharFinal(final char c) {
		return c >= '0' && c <= '9';
	}
	public static final boolean isControlOrSpaceFinal(final char c) {
		return c <= ' ';
	}
	public static final boolean isLowerAsciiFinal(final char c) {
		return c >= 'a' && c <= 'z';
	}
	public static final boolean isUpperAsciiFinal(final char c) {
		return c >= 'A' && c <= 'Z';
	}
	public static final boolean isHexDigit(final char c) {
		return ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F'));
	}
	public static final boolean isUriReserved(final char c) { return isUriGenDelim(c) || isUriSubDelim(c); }
	public static final boolean isUriGenDelim(final int c) {
		return c == ':' || c == '/' || c == '?' || c == '#' || c == '[' || c == ']' || c == '@';
	}
	public static final boolean isUriSubDelim(final int c) {
		return c == '!' || c == '$' || c == '&' || c == '\'' || c == '(' || c == ')' || c == '*' || c == '+' || c == ',' || c == ';' || c == '=';
	}
	public static final boolean isUriUnreserved(final char c) { //RFC3986
		return isAsciiLetterFinal(c) || isDigitCharFinal(c) || c == '-' || c == '.' || c == '_' || c == '~';
	}
	public static final boolean isUriPchar(final char c) {
		return isUriUnreserved(c) || isUriSubDelim(c) || c == ':' || c == '@';
	}
	public static final boolean isAsciiLetterFinal(final char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}
	public static final boolean isAlphanumericAscii(final char c) {return isDigitCharFinal(c) || isAsciiLetterFinal(c); }
	public static final boolean isIdentifierChar(final char c) {
		return (isDigitCharFinal(c) || isAsciiLetterFinal(c) || c == '_');
	}
	public static final boolean isPathCharStrict(final char c) {
		return isDigitCharFinal(c) || isAsciiLetterFinal(c) || c == '_' || c == '.' || c == '[' || c == ']';
	}
	/**
	 * More like <pre><code>Character.toUpperCase()</code></pre>
	 */
	public static final char toUpperAsciiFinal(char c) {
		if (isLowerAsciiFinal(c)) {
			c -= 32;
		}
		return c;
	}
	/**
	 * More like <pre><code>Character.toLowerCase()</code></pre>
	 */
	public static final char toLowerAsciiFinal(char c) {
		if (isUpperAsciiFinal(c)) {
			c += 32;
		}
		return c;
	}

	private static final Character[] CHAR_CACHE;
	public static boolean debug;

	private static final String CHAR_STRINGS[];
	private static Stack<Activity> activityStack;
	private static final ActivityLifecycleTracker lifecycleCallbacks;

	private static Application application;

	public static void setApplication(final Application app) {
		application = app;
	}

	public static void debugLog(final String msg) {
		if (debug) Log.i(EMPTY_3, msg);
	}

	public static void debugLog(final String tag, final String msg) {
		if (debug) Log.i(tag, msg);
	}

	public static void showToastShort(final String msg) {
		Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToastLong(final String msg) {
		Toast.makeText(application, msg, Toast.LENGTH_LONG).show();
	}

	public static int dpToPx(final float dp) {
		final float scale = application.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f); // +0.5f: add, round
	}

	public static int pxToDp(final float pxValue) {
		final float scale = application.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int getScreenWidth() {
		return application.getResources().getDisplayMetrics().widthPixels;
	}

	//screen measurement:
	public static int getAvailableHeight() {
		return application.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
	}

	//screen measurement:
	public static int getScreenHeight() {
		return application.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getNavigationBarHeight() {
		int resourceId = application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return application.getResources().getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	public static int getStatusBarHeight() {
		int resourceId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return application.getResources().getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	public static int getActionBarHeight() {
		final TypedValue tv = new TypedValue();
		if (application.getTheme().resolveAttribute(
				android.R.attr.actionBarSize,
				tv,
				true)) {
			return TypedValue.complexToDimensionPixelSize(
					tv.data,
					application.getResources().getDisplayMetrics()
			);
		}
		return 0;
	}

	public static void hideKeyboard(final Activity activity) {
		final View view = activity.getCurrentFocus();
		if (view != null) {
			final InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public static boolean isOtherAppOnTop() {
		final ActivityManager activityManager =
				(ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().equals(application.getPackageName())) {
				return true;
			}
		}

		return false;
	}

	public static void copyToClipboard(final String s) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			final ClipboardManager clipboard =
					(ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
			final ClipData clip = ClipData.newPlainText(application.getPackageName(), s);
			clipboard.setPrimaryClip(clip);
		} else {
			final android.text.ClipboardManager clipboard =
					(android.text.ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(s);
		}
	}

	public static SharedPreferences getDefaultSharedPreferences() {
		return application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
	}

	public static SharedPreferences getSharedPreferences(final String prefName) {
		return application.getSharedPreferences(prefName, Context.MODE_PRIVATE);
	}

	public static SharedPreferences getSharedPreferences(final String prefName, final int mode) {
		return application.getSharedPreferences(prefName, mode);
	}


	public static double haversineDistance(
			final double startLongitude,
			final double startLatitude,
			final double endLongitude,
			final double endLatitude
	) {
		final double startLatRad = startLatitude * Math.PI / 180.0;
		final double endLatRad = endLatitude * Math.PI / 180.0;
		final double sinLat = Math.sin((startLatRad - endLatRad) / 2.0);
		final double sinLng = Math.sin((startLongitude - endLongitude) * Math.PI / 180.0 / 2.0);
		// earth diameter in meters
		return 1.2756274E07 * Math.asin(Math.sqrt(sinLat * sinLat + Math.cos(startLatRad) * Math.cos(endLatRad) * sinLng * sinLng));
	}

	public static boolean isNetworkAvailable() {
		final ConnectivityManager connectivityManager =
				(ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
	}

	public static int getVersionCode() {
		try {
			return application.getPackageManager().
					getPackageInfo(application.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getVersionName() {
		try {
			return application.getPackageManager().
					getPackageInfo(application.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static Bitmap scaleBitmap(final Bitmap bitmap, final float destWidth, final float destHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		final Matrix matrix = new Matrix();
		final float scaleWidth = (destWidth / width);
		final float scaleHeight = (destHeight / height);
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	/** for example:
	 * String dig = digestBase64(result.getBytes());
	 */
	public static String digestBase64(final byte[] result) {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance(EMPTY_3);
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
		md.update(result);
		return Base64.encodeToString(md.digest(), Base64.DEFAULT);
	}

	public static String readAssetAsString(final String filename) {
		String result = EMPTY_3;
		try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(application.getResources()
					.getAssets().open(filename)))) {
			String line;
			while ((line = bufReader.readLine()) != null) {
				result += line;
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return EMPTY_3;
		}
	}

	// builds an android.resource URI for a resource id
	public static Uri getResourceUri(final int resourceId) {
		return Uri.parse(
				"android.resource://" +
						application.getResources().getResourcePackageName(resourceId) + "/" +
						application.getResources().getResourceTypeName(resourceId) + "/" +
						application.getResources().getResourceEntryName(resourceId)
		);
	}

	public static String httpPost(final String url, final String param) {
		PrintWriter out = null;
		BufferedReader in = null;
        String result = EMPTY_3;

		try {
			URL realUrl = new URL(url);
			// 打开和URL之间的连接
			URLConnection conn = realUrl.openConnection();
			// 设置通用的请求属性
			conn.setRequestProperty("accept", "*/*");
			conn.setRequestProperty("connection", "Keep-Alive");
			// 发送POST请求必须设置如下两行
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// 获取URLConnection对象对应的输出流
			out = new PrintWriter(conn.getOutputStream());
			// 发送请求参数
			out.print(param);
			// flush输出流的缓冲
			out.flush();
			// 定义BufferedReader输入流来读取URL的响应
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line = null;
			while ((line = in.readLine()) != null) { // 调用readLine()方法读取inputStream返回字符串
				result += line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}

	public static boolean isOtherAppOnTop(final Context context) {
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

		if (tasks != null && !tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (topActivity != null) {
				if (!topActivity.getPackageName().equals(context.getPackageName())) {
					return true;
				}
			}
		}

		return false;
	}

	public static Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
		return lifecycleCallbacks;
	}

	public static Activity getTopActivity() {
		return activityStack.isEmpty() ? null : activityStack.peek();
	}

	public static void finishActivity(final Activity activity) {
		if (activity != null) {
			activityStack.remove(activity);
			activity.finish();
		}
	}

	public static void finishAllActivities() {
		Activity activity;
		while ((activity = getTopActivity()) != null) {
			finishActivity(activity);
		}
	}

	public static void finishActivityByName(final String clsName) {
		Activity activity;
		int index = activityStack.size() - 1;
		while (index >= 0) {
			activity = activityStack.get(index);
			if (activity == null) return;
			if (TextUtils.equals(clsName, activity.getComponentName().getClassName())) {
				finishActivity(activity);
				return;
			}
			--index;
		}
	}

	public static String getTopActivityName() {
		final Activity activity = getTopActivity();
		if (activity != null) {
			return activity.getComponentName().getClassName();
		}
		return EMPTY_3;
	}

	public static Stack<Activity> getActivityStack() {
		final Stack<Activity> ret = new Stack<>();
		ret.addAll(activityStack);
		return ret;
	}


	public static char unsignedByteToChar(final byte i) {
		return (char) (i & 0xFF);
	}

	private static Class<?> drawableClass;
	private static Class<?> layoutClass;
	private static Class<?> auxClass;
	private static Class<?> extraClass;
	private static Class<?> styleClass;
	private static Class<?> stringClass;
	private static Class<?> arrayClass;

	// resource classes are looked up by name at runtime
	static {
		drawableClass = null;
		layoutClass = null;
		auxClass = null;
		extraClass = null;
		styleClass = null;
		stringClass = null;
		arrayClass = null;
		try {
			drawableClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$drawable");
			layoutClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$layout");
			auxClass = Class.forName(MainApp.getInstance().getPackageName() + "");
			extraClass = Class.forName(MainApp.getInstance().getPackageName() + "");
			styleClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$style");
			stringClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$string");
			arrayClass = Class.forName(MainApp.getInstance().getPackageName() + ".R$array");
		} catch (ClassNotFoundException ex) {
			Log.i(EMPTY_3, ex.getMessage());
		}
		CHAR_STRINGS = new String[128];
		CHAR_CACHE = new Character[128];
		for (int i = 127; i >= 0; i--) {
			CHAR_STRINGS[i] = String.valueOf((char) i);
			CHAR_CACHE[i] = new Character((char) i);
		}
		debug = false;
		activityStack = new Stack<>();
		lifecycleCallbacks = new ActivityLifecycleTracker();
	}
}
