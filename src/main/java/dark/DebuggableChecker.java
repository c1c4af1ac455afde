/*
 * Computes an integrity value from the caller's int by reflectively fetching the Context's
 * ApplicationInfo. A debuggable app gets the value XORed with 1. Otherwise the value is XORed with
 * 10 and passed to CheckResult.resolve when ApkStatus reports a signature. Class and method names
 * for the reflective calls are built at run time by decode from the byte table.
 */
package dark;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Method;

public class DebuggableChecker {

	/**
	 * Mutable seed read by runSignatureCheck. With 9, Java precedence gives (9 & 0x140) | (9 ^
	 * 0x140) = 0 | 329, so decode starts at offset 329.
	 */
	private static int counter = 9;

	private static final byte[] smsData = {
		106, 12, -25, 3, 2, -9, 9, -13, 17, -19, 15, 34, -34, -13, -2, 11, 3, -3, 6, 2,
		-19, 15, 9, -21, 21, 51, -69, 14, 2, -18, 3, 9, -11, -5, 75, -53, -2, -13, -2, 70, -42, 35, 5, -9, -10, -34,
		-13, -2, 11, 3, -3, 6, 2, -19, 15, -13, 10, -14, 3, 6, 5, 54, -53, -12, 1, -6, 15, -9, -6, 70, -21, -44, 1,
		-6, 15, -19, 4, 2, -15, 33, -34, 19, -8, 5, 2, -17, 28, 35, 5, 0, -32, -34, 9, -5, 11, -6, -7, 15, -11, -65,
		-2, 3, 12, 52, -68, 14, -7, 6, 55, -68, -1, 19, -19, -1, 2, 9, -21, 21, -23, 74, -69, 14, 2, -18, 3, 9, -11,
		-5, 75, -51, -20, 1, 12, 58, -74, 67, 5, 0, 2, -42, 35, 5, 0, -32, -34, 9, -5, 11, -6, -7, 15, -11, 9, -21,
		21, 51, -69, 14, 2, -18, 3, 9, -11, -5, 75, -53, -2, -13, -2, 70, -21, -34, -13, -2, 11, 3, -3, 6, 2, -19,
		15, 31, -27, -2, -17, 5, -3, -7, -13, 10, -14, 3, 6, 5, 54, -53, -12, 1, -6, 15, -9, -6, 70, -66, 3, 63,
		-34, -17, -2, -8, 10, -6, 2, 24, -20, -13, 13, -6, 2, -13, 42, -7, 5, -9, -13, 10, -14, 3, 6, 5, 54, -53,
		-12, 1, -6, 15, -9, -6, 70, -66, 3, 63, -34, -17, -2, -8, 10, -6, 2, 28, -37, 8, -9, 10, 2, -7, 13, -19, -1,
		3, 13, -14, -13, 10, -14, 3, 6, 5, 54, -65, -4, 69, -22, -33, 3, -19, 14, -10, 47, -33, 3, -19, 14, 0, 2,
		-13, 47, -44, 1, 0, 9, 2, -17, 15, 1, 2, -15, 36, -17, -2, -8, 10, -6, 2, 28, -37, 8, -9, 2, 17, -2, -2,
		-13, 2, 7, 5, 2, -15, 51, -47, 0, 4, 3, 6, 2, -19, 11, -6, 1, 37, -37, 8, -9, 3, 65, -54, -1, 3, -19, 14, 0,
		6, -1, -10, 7, -11, 17, -4, -45, 10, -14, 3, 6, 5, 68, -36, -33, 3, -19, 14, 59, -35, 18, -4, -45, 10, -14,
		3, 6, 5, 56, -23, 6, -24, 2, 5, 45, -55, 5, 15, 36, -49, 0, 17, -24, 2, -15, 36, -17, -2, -8, 10, -6, 2, 24,
		-20, -13, 13, -6, 2, -13, 2, -15, 36, -17, -2, -8, 10, -6, 2, 23, -19, -12, 8, 2, -15, 43, -37, -5, -1, 19,
		-13, 11, -2, -13, 10, -14, 3, 6, 5, 54, -53, -12, 1, -6, 15, -9, -6, 70, -66, 3, 63, -37, -22, 2, -7, 13,
		-19, -1, 3, 13
	};

	public static int checkDebuggable(final Context context, int result) {
		try{
			boolean debuggable = true;
			ApplicationInfo ai;
			try{
					short start = (short) smsData[25];
					Class<?> targetClass = Class.forName(decode(start, (byte) (start - 1), (byte) -smsData[272]));
					Method mth =targetClass.getMethod(decode((short) 312, (byte) smsData[370], (byte) smsData[8]));
					ai = (ApplicationInfo) mth.invoke(context);
			} catch(Throwable ite){
				Throwable cause = ite.getCause();
				if(cause != null){
					throw cause;
				}
				throw ite;
			}
			if( (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE)!=0 ){
				debuggable = true;
			}else{
				debuggable = false;
			}
			if(debuggable){
				// Returns early, so the signature check runs only for non-debuggable builds.
				return result ^ 1;
			}
			
			ApkStatus.CheckResult certResult = new ApkStatus.CheckResult();
			// Short-circuit: isSigned is only consulted when runSignatureCheck returns false.
			if(runSignatureCheck(context, certResult) || certResult.isSigned()){
				return certResult.resolve(result ^ 10);
			}

			return result;
		}catch(Throwable thrown){
			// sneakyThrow never returns. The throw keyword only satisfies the compiler's flow
			// analysis.
			throw sneakyThrow(thrown);
		}
	}

	private static boolean runSignatureCheck(final Context context, final ApkStatus.CheckResult checkResult) {
		boolean result;
		try{
			int seed = counter;
			result = ApkStatus.verify(context, decode((short) (seed & 0x140 | seed ^ 0x140), (byte) smsData[135], (byte) smsData[1]), checkResult) == 1;
		}catch(Exception e){
			// Any Exception from verify counts as a failed check. Errors still propagate.
			return false;
		}
		return result;
	}

	/**
	 * Decodes an obfuscated string from the byte table {@code smsData}.
	 */
	private static String decode(short offset, int first, byte count) {
		// Each output byte after the first is the previous one minus the next table entry. Output
		// length is count + 1.
		int value = first + 47;
		int index = offset + 4;
		byte[] table = smsData;
		int length = count + 1;
		byte[] out = new byte[length];
		int last = length - 1;
		int pos = 0;
		if (table == null) {
			value -= last;
			index++;
		}
		while (true) {
			out[pos] = (byte) value;
			if (pos == last) {
				// This constructor sets each char to the byte's low eight bits with a zero high
				// byte.
				return new String(out, 0);
			}
			pos++;
			value -= table[index];
			index++;
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged with no
		// ClassCastException.
		throw (T) thrown;
	}

}
