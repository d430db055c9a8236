/*
 * Shows the splash layout and at once hands off to MainActivity; the rest are static helpers that
 * never touch the activity. resourcePath, openResourceStream and loadProperties all look names up
 * through resolveUrl, so they share one class-loader lookup. The byte helpers convert short, int
 * and long values to and from little-endian byte arrays and render bytes as hex or binary text.
 * The readers expect arrays at least as long as the value they decode.
 */
package com.calculator.vault.secret.photohide.privacy.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.calculator.vault.secret.photohide.privacy.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class SplashActivity extends AppCompatActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    // A zero delay still posts the Runnable to the main thread's queue, so MainActivity starts
    // after onCreate has returned rather than inside it.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
      }
    }, 0);
  }

  public static String resourcePath(String resource) {
    URL url = resolveUrl(resource);
    File path = new File(url.getFile());
    return path.getPath();
  }

  private static InputStream openUrlStream(String url) throws RuntimeException {
    try {
      return new URL(url).openStream();
    } catch(IOException ioException) {
      throw new RuntimeException("Unable to open config file: "+url);
    }
  }

  private static URL resolveUrl(String resource) {
    return SplashActivity.class.getClassLoader().getResource(resource);
  }
  private static InputStream openResourceStream(String resource) throws IOException {
    return resolveUrl(resource).openStream();
  }

  public static Properties loadProperties(String resource) throws IOException {
    final Properties properties = new Properties();
    properties.load(openResourceStream(resource));
    return properties;
  }

  // Little-endian byte order
  public static final byte[] shortToBytes(short value) {
    // The least significant byte is written first: 0x1234 gives {0x34, 0x12}.
    byte[] buffer = new byte[2];
    short c = value;
    for(int i=0; i < buffer.length; i++) {
      buffer[i] = (byte) (c & 0xFF);
      c >>= 8;
    }
    return buffer;
  }

  public static final short bytesToShort(byte[] buffer) {
    // Masking with 0xFF stops a negative byte from sign-extending over the high bits before the
    // two bytes are combined.
    short c = (short) (buffer[0] & 0xFF);
    c |= (buffer[1] & 0xFF) << 8;
    return c;
  }

  public static final byte[] intToBytes(int value) {
    byte[] buffer = new byte[4];
    buffer[0] = (byte) (value & 0xFF);
    buffer[1] = (byte)((value & 0xFF00) >> 8);
    buffer[2] = (byte)((value & 0xFF0000) >> 16);
    buffer[3] = (byte)((value & 0xFF000000) >> 24);
    return buffer;
  }

  public static final byte[] intArrayToBytes(int[] items) {
    byte[] cache = new byte[items.length*4];
    for(int i=0; i < items.length; i++) {
      // Each int fills four consecutive slots starting at i*4, so {1, 2} becomes
      // {1,0,0,0,2,0,0,0}.
      System.arraycopy(intToBytes(items[i]), 0, cache, i*4, 4);
    }
    return cache;
  }

  // Writes each byte as the prefix char followed by two upper-case hex digits
  public static final byte[] bytesToHex(byte[] buffer, char starting) {
    // Each input byte yields three output bytes, and the stream grows past its starting capacity.
    // For {0x0A, -1} with '%' the result holds the ASCII of "%0A%FF".
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(buffer.length);
    for(byte b : buffer) {
      bytes.write(starting);
      char high = Character.toUpperCase(Character.forDigit((b >> 4) & 0x0F, 16));
      char low = Character.toUpperCase(Character.forDigit(b & 0x0F, 16));
      bytes.write(high);
      bytes.write(low);
    }
    return bytes.toByteArray();
  }

  public static final char[] bytesToChars(byte[] bytes) {
    return new char[]{};
  }

  public static final int bytesToInt(byte[] bytes) {
    int value = (bytes[0] << 0) & 0xFF;
    value |=    (bytes[1] << 8) & 0xFF00;
    value |=    (bytes[2] << 16) & 0xFF0000;
    value |=    (bytes[3] << 24) & 0xFF000000;
    return value;
  }

  public static final byte[] longToBytes(long value) {
    byte[] buffer = new byte[8];
    long c = value;
    for(int i=0; i < buffer.length; i++) {
      buffer[i] = (byte) (c & 0xFF);
      c >>= 8;
    }
    return buffer;
  }

  public static final long bytesToLong(byte[] buffer) {
    long c = buffer[0] & 0xFF;
    // The cast to long must come before the shift, because an int shift uses only the low five
    // bits of the distance, so shifts of 32 or more would wrap.
    c |= (long)(buffer[1] & 0xFF) << 8;
    c |= (long)(buffer[2] & 0xFF) << 16;
    c |= (long)(buffer[3] & 0xFF) << 24;
    c |= (long)(buffer[4] & 0xFF) << 32;
    c |= (long)(buffer[5] & 0xFF) << 40;
    c |= (long)(buffer[6] & 0xFF) << 48;
    c |= (long)(buffer[7] & 0xFF) << 56;
    return c;
  }

  public static final String byteToBinaryString(byte bits) {
    StringBuilder builder = new StringBuilder();
    for(int i=0; i < 8; i++) {
      // Takes the lowest bit and then shifts, so bits come out lowest first and the builder is
      // reversed at the end: 5 gives "00000101".
      builder.append((bits % 2 == 0) ? '0' : '1');
      bits >>>= 1;
    }
    return builder.reverse().toString();
  }

  public static final String hexToBinaryString(String hex) {
    String digits = hex.replaceAll("\\s", "");
    digits = digits.replaceAll("0x", "");
    char[] chars = digits.toCharArray();
    String binaryString = "";
    for(char c : chars) {
      // Each hex digit is converted on its own with no zero padding and is followed by a space, so
      // "0x1F" gives "1 1111 ".
      binaryString += Integer.toBinaryString(Integer.valueOf(String.valueOf(c), 16)) + " ";
    }
    return binaryString;
  }
}
