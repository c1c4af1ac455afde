package dark;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Verifies the integrity of the application's manifest by comparing the
 * entries of the APK's JAR manifest with a reference manifest that is
 * read from an encrypted stream in the assets.
 */
public class ManifestVerifier {

	/**
	 * Cached entries of the APK's own manifest. Null until first read, and stays null after an
	 * IOException, so the next call reads again.
	 */
	private Map<String,Attributes> codeEntries;

	/**
	 * Cached entries of the reference manifest from the assets. Same null and retry rule as
	 * codeEntries.
	 */
	private Map<String,Attributes> assetEntries;

	private final Context context;

	private static final byte[] stringTable = {
		 44, -42, -34,  53,  14,  -9,  15,  -2,  -5,  -4, -53,  54, 13,   0,   7, -14,
		 10,   7, -69,  69, -12,  15, -68,  20,  51,   1, -13,  16, -38,  21,  14, -12,
		  7,  -1,  14,   1,   5,   2, -10,  10
	};

	private static int assetNameSeed = 221;

	/**
	 * Set only by initKeySeed in the static block. Adding an initializer to this field would not
	 * change that, because it is declared before the block.
	 */
	private static long keySeed;

	static {
		initKeySeed();
	}

	private static final byte[] smsData = {
		119, 72,  65,   5,   6,  23, 
		-28, 25,  10,  16,  -2,  14,   6, -26,  52,  -3,   9, -13,  25,  27, -4,  21,  -2,  22,
		  5,  2,   3, -46,  61,  20,   7,  14,  -7,  17,  14, -62,  29,  52,  7,  14,  -7,  27,  4
	};

	private static int methodNameSeed = 121;

	public ManifestVerifier(Context context) {
		this.context = context;
	}

	/**
	 * Compares all entries of the code manifest with the asset manifest.
	 * @param result value into which the check flags are XORed
	 * @return the result, modified according to the check results
	 */
	public int checkManifests(int result) {
		// Flags are XORed in, so applying the same flag twice cancels it out.
		return compareManifests(result);
	}

	/**
	 * Checks a single manifest entry.
	 * @param name the entry name
	 * @return the check flags
	 */
	public int checkEntry(String name) {
		return verifyEntry(name, 0);
	}

	/**
	 * Compares the attributes of one entry of the code manifest with the asset manifest.
	 * @param name the entry name
	 * @param result value into which the check flags are XORed
	 * @return the result, modified according to the check results
	 */
	public int verifyEntry(String name, int result) {
		
		Map<String,Attributes> codeMap = getCodeEntries();
		if( codeMap == null || codeMap.size()==0){
			// Flag 5 means no code entries and flag 6 means no asset entries. Both are checked
			// before any per-entry flag.
			return result ^ 5;
		}

		Map<String,Attributes> assetMap = getAssetEntries();
		if(assetMap == null || (assetMap.size() == 0)){
			return result ^ 6;
		}

		Attributes asset = assetMap.get(name);
		// An entry that is missing or empty in the asset manifest gives flag 2, whatever the code
		// manifest holds.
		if(asset != null && asset.size() != 0){
			
			Attributes code = codeMap.get(name);
			
			if( code == null || (code.size() == 0)){
				return result ^ 1;
			}

			boolean equals = true;
			
			// Only the code entry's attributes are checked, so extra attributes in the asset entry
			// are ignored.
			for(Iterator<Map.Entry<Object,Object>> it = code.entrySet().iterator(); it.hasNext() && equals;){
			
				Map.Entry<Object,Object> e = it.next();

					Object key = e.getKey();
					Object value = e.getValue();

					String assetValue = asset.getValue((Attributes.Name) key);
					if( assetValue != null ){
						if( assetValue.equals(value) ){
							continue;
						}else{
							// Flag 3 is a value mismatch. It returns at once and skips the
							// remaining attributes.
							return result ^ 3;
						}
					}else {
					// Flag 4 is an attribute that the asset entry lacks.
					equals = false;
					break;
					}
			}
			return equals ? result :  result ^ 4;
	    }
		return result ^ 2;
	}
	
	
	/**
	 * Compares the attributes of all entries of the code manifest that also exist in the asset manifest.
	 * @param flags value into which the check flags are XORed
	 * @return the flags, modified according to the check results
	 */
	private int compareManifests(int flags) {
		Map<String,Attributes> codeMap = getCodeEntries();
		if(codeMap == null || codeMap.size()==0){
			return flags ^ 5;
		}
		Map<String,Attributes> assetMap = getAssetEntries();
		if(assetMap == null || assetMap.size()==0){
			return flags ^ 6;
		}
		// Code entries that have no counterpart in the asset manifest are skipped here, unlike in
		// verifyEntry.
		for(Iterator<Map.Entry<String,Attributes>> it = codeMap.entrySet().iterator(); it.hasNext();){
			Map.Entry<String,Attributes> e = it.next();
			String name = e.getKey();
			Attributes code = e.getValue();
			Attributes asset = assetMap.get(name);
			if( asset != null ){
				for(Iterator<Map.Entry<Object,Object>> it2 = code.entrySet().iterator(); it2.hasNext();){
					Map.Entry<Object,Object> e2 = it2.next();
					Object key = e2.getKey();
					Object value = e2.getValue();
					String assetValue = asset.getValue((Attributes.Name) key);
					if(assetValue == null){
						return flags ^ 4;
					}
					if(!assetValue.equals(value)){
						return flags ^ 3;
					}
				}
			}
		}
		return flags;
	}

	private Map<String,Attributes> getCodeEntries() {
		if(codeEntries == null){
			try{
				codeEntries = readCodeManifest(context).getEntries();
			}catch(IOException ignored){
				// entries stay null
			}
		}
		return codeEntries;
	}

	private static Manifest readCodeManifest(Context context) throws IOException {
		try{
			String codePath;
			try{
					Class<?> targetClass = Class.forName(decodeBytes(0, 1, (short) 0));
					// With methodNameSeed 121 this gives low 1, start 0 and count 1.
					byte low = (byte) (methodNameSeed & 7);
					byte start = (byte) (low - 1);
					Method mth =targetClass.getMethod(decodeBytes(low, start, (byte) (start + 1)));
					codePath = (String) mth.invoke(context);
			} catch(Throwable ite){
				// Reflection wraps the target's exception. Rethrowing the cause lets the real
				// exception reach the caller.
				Throwable cause = ite.getCause();
				if(cause != null){
					throw cause;
				}
				throw ite;
			}
			
			JarFile asset = new JarFile(codePath);
			try{
				return asset.getManifest();
			}finally{
				// The JarFile is closed only after the manifest has been read from it.
				asset.close();
			}
		}catch(Throwable thrown){
			throw sneakyThrow(thrown);
		}
	}
	
	private Map<String,Attributes> getAssetEntries() {
		if(assetEntries == null){
			try{
				assetEntries = readAssetManifest(context).getEntries();
			}catch(IOException ignored){
				// entries stay null
			}
		}
		return assetEntries;
	}

	private static Manifest readAssetManifest(Context context) throws IOException {
		try{
			AssetManager assets = context.getAssets();
			byte first = stringTable[13];
			String assetName = decodeChars(first, (byte) (first | 30), (short) 8101);
			InputStream asset;
			try{
					Class<?> targetClass = Class.forName(decodeChars((byte) (assetNameSeed & 63), stringTable[33], (short) stringTable[13]));
					Method mth =targetClass.getMethod(decodeChars(stringTable[25], (byte) 32, (short) stringTable[4]), String.class);
					asset = (InputStream) mth.invoke(assets, new Object[]{assetName});
			} catch(Throwable ite){
				Throwable cause = ite.getCause();
				if(cause != null){
					throw cause;
				}
				throw ite;
			}
			// skip the 5-byte header
			asset.skip(5);
			// Reading fails unless exactly this 5-byte header comes before the encrypted data.
			byte[] key = {0, 0, 0, 0, 0, 0, 0, 0};

			InputStream denc = denc(asset, 8, 2, key, -1812805415);

			try{
				return new Manifest(denc);
			}finally{
				denc.close();
			}
		}catch(Throwable thrown){
			throw sneakyThrow(thrown);
		}
	}

	private static InputStream denc(InputStream in, int ver, int algo, byte[] key, int mask) throws IOException {
		int[] words = new int[2];
		long seed = keySeed;
		// The 64-bit keySeed is split into high and low 32-bit words, and each is XORed with the
		// mask.
		words[0] = (int) (seed >>> 32) ^ mask;
		words[1] = mask ^ (int) seed;
		return new DecryptingInputStream(in, words, key, ver, ver <= 6, algo);
	}

	/**
	 * Decodes an obfuscated string from the byte table {@code smsData}.
	 */
	private static String decodeBytes(int first, int offset, short count) {
		// The table offset is scaled by 17. Offset 1 starts reading at smsData[21], and offset 0
		// at smsData[4].
		int index = offset * 17 + 4;
		byte[] table = smsData;
		// The length shrinks by 5 per count step: count 0 gives 23 bytes and count 1 gives 18.
		int length = 23 - count * 5;
		int value = first * 6 + 97;
		byte[] out = new byte[length];
		int last = length - 1;
		int pos = 0;
		if (table == null) {
			value = last + value - 8;
			index++;
		}
		while (true) {
			out[pos] = (byte) value;
			if (pos == last) {
				// The hibyte constructor maps each byte b to the char (b & 0xff), so every char is
				// in the range 0 to 255.
				return new String(out, 0);
			}
			pos++;
			value = value + table[index] - 8;
			index++;
		}
	}

	static void initKeySeed() {
		keySeed = -4078000691715593679L;
	}

	/**
	 * Decodes an obfuscated string from the byte table {@code stringTable}.
	 */
	private static String decodeChars(short count, byte offset, int first) {
		int length = count + 3;
		byte[] table = stringTable;
		int index = offset + 4;
		int value = first + 97;
		char[] out = new char[length];
		int last = length - 1;
		int pos = 0;
		if (table == null) {
			value = index + value - 1;
		}
		while (true) {
			out[pos] = (char) value;
			index++;
			if (pos == last) {
				return new String(out);
			}
			pos++;
			// Each char is the previous one plus the table delta minus 1.
			value = value + table[index] - 1;
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so checked exceptions pass without
		// being declared. The return type lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}

}
