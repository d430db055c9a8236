/*
 * Holds one mutable double that unary operations use as their operand. Its static helpers read the
 * current thread's stack trace and report a calling frame's file, method, class or line number as
 * text.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

public class Operand {
    public double value;

    public Operand(double v) {
        this.value = v;
    }

    public static String callerFileName() {
        return callerInfo(CallerInfoKind.FILE_NAME);
    }

    public static String callerMethodName() {
        return callerInfo(CallerInfoKind.METHOD_NAME);
    }

    public static String callerClassName() {
        return callerInfo(CallerInfoKind.CLASS_NAME);
    }

    public static String callerLineNumber() {
        return callerInfo(CallerInfoKind.LINE_NUM);
    }

    /**
     * Reads frames from getStackTrace, counted from index 0. If the stack has fewer than
     * DEFAULT_DEPTH frames, it returns an empty string rather than null.
     */
    private static String callerInfo(CallerInfoKind opt) {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();

        if(frames != null && frames.length >= DEFAULT_DEPTH) {
            // Skips getStackTrace, this method, the public accessor and its caller
            StackTraceElement caller = frames[DEFAULT_DEPTH - 1];

            switch(opt) {
                case FILE_NAME: return caller.getFileName();
                case METHOD_NAME: return caller.getMethodName();
                case CLASS_NAME: return caller.getClassName();
                // Converts the line number to decimal text, so 42 becomes "42".
                case LINE_NUM: return Integer.toString(caller.getLineNumber());
            }
        }

        return "";
    }

    static enum CallerInfoKind {
        FILE_NAME,
        METHOD_NAME,
        CLASS_NAME,
        LINE_NUM,
    }

    /**
     * Depth counts from 1, so depth 1 returns the getStackTrace frame itself. A stack shorter than
     * depth yields null.
     */
    static StackTraceElement stackFrame(int depth) {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();

        if(frames != null && frames.length >= depth) {
            return frames[depth - 1];
        }

        return null;
    }

    /**
     * Minimum stack length for callerInfo, which reads the frame at index DEFAULT_DEPTH - 1.
     */
    private static final int DEFAULT_DEPTH = 5;
    private static final boolean ENABLED = true;
}
