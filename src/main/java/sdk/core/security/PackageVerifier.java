/*
 * Checks installed Android packages and reads signed configuration. isPackageTrusted combines the
 * install and version-code lookups with getSignatureDigest, which hashes the first signing
 * certificate. It then compares the result with an expected SHA-256 value. getAppCa verifies a
 * saved config blob against a digest of its contents, then returns the decoded CA entry of the
 * first item whose type is app. The remaining helpers return defaults instead of throwing.
 */
package sdk.core.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.utils.UPUtils;
import com.unionpay.utils.SeTypeAliases;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于验证App包
 * 
 */
public final class PackageVerifier {

	/**
	 * Static map read by resolveAlias; names with no non-empty entry map to themselves.
	 */
	public static HashMap aliases = new SeTypeAliases();

	/**
	 * 判断App包是否合法
	 * 
	 * @param context
	 * @param pack
	 *            包名
	 * @param sha256
	 *            SHA256值
	 * @param version
	 *            起始可使用版本号
	 */
	public static boolean isPackageTrusted(Context context, String pack, String sha256, String version) {
		try {
			if (context == null || TextUtils.isEmpty(pack) || TextUtils.isEmpty(sha256) || TextUtils.isEmpty(version))
				return false;

			int ver_pack = getVersionCode(context, pack);
			// An unparsable minimum becomes Integer.MAX_VALUE, so any lower installed version code
			// is rejected.
			int ver_need = parseIntOrMax(version);
			if (!isPackageInstalled(context, pack) || ver_pack < ver_need)
				return false;

			// The comparison ignores case; the "" returned by a failed lookup never equals the
			// non-empty expected value.
			String sha = getSignatureDigest(context, pack, "SHA256");

			if (sha256.equalsIgnoreCase(sha))
				return true;

			return false;

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 获取签名证书原始数据的十六进制SHA1值
	 */
	public static String getSignatureSha1(Context context, String pkg) {
		return getSignatureDigest(context, pkg, "SHA1");
	}

	/**
	 * Hashes the DER encoding of the first signer's certificate only. It returns "" when the
	 * package, its signatures or the certificate cannot be read, or when MessageDigest does not
	 * know sigAlgName.
	 */
	public static String getSignatureDigest(Context context, String pkg, String sigAlgName) {
		try {
			PackageManager pm = null;
			if (context != null)
				pm = context.getPackageManager();

			PackageInfo pi = null;
			if (pm != null) {
				try {
					pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}

			if (pi == null) {
				return "";
			}

			Signature[] signs = pi.signatures;

			if (signs == null || signs.length <= 0 || signs[0] == null) {
				return "";
			}

			byte[] raw = signs[0].toByteArray();
			InputStream certStream = new ByteArrayInputStream(raw);
			CertificateFactory certFactory = null;
			try {
				certFactory = CertificateFactory.getInstance("X509");
			} catch (CertificateException e) {
				e.printStackTrace();
			}
			X509Certificate cert = null;
			if (certFactory != null) {
				try {
					cert = (X509Certificate) certFactory.generateCertificate(certStream);
				} catch (CertificateException e) {
					e.printStackTrace();
				}
			}

			String sha = null;
			try {
				MessageDigest md = MessageDigest.getInstance(sigAlgName);
				if (cert != null) {
					byte[] der = cert.getEncoded();
					md.update(der);

					byte[] digest = md.digest();
					sha = toColonHex(digest);
				}
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (CertificateEncodingException e) {
				e.printStackTrace();
			}
			if (sha != null) {
				// Removing the colons from toColonHex output leaves plain uppercase hex, e.g. 64
				// characters for SHA256.
				sha = sha.replaceAll(":", "");
				return sha;
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Null or unparsable input yields Integer.MAX_VALUE rather than 0.
	 */
	public static int parseIntOrMax(String str) {
		int v = Integer.MAX_VALUE;
		try {
			v = Integer.valueOf(str, 10);
		} catch (Exception e) {
		}
		return v;
	}

	/**
	 * Formats bytes as two uppercase hex digits each, joined by colons, e.g. {0x0A, (byte)0xFF}
	 * gives 0A:FF.
	 */
	public static String toColonHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; ++i) {
			String hex = Integer.toHexString(bytes[i]);
			int len = hex.length();
			if (len == 1)
				hex = "0" + hex;
			if (len > 2) // negative bytes are sign-extended to eight digits;
							// keep only the last two
				hex = hex.substring(len - 2, len);
			sb.append(hex.toUpperCase());
			if (i < bytes.length - 1)
				sb.append(':');
		}

		return sb.toString();
	}

	public static String resolveAlias(String pkg) {
		return TextUtils.isEmpty((CharSequence) aliases.get(pkg)) ? pkg : (String) aliases.get(pkg);
	}

	public static boolean isPackageInstalled(Context context, String pkg) {
		PackageInfo info = null;
		try {
			if (context != null) {
				PackageManager pm = context.getPackageManager();
				if (pm != null && !TextUtils.isEmpty(pkg))
					info = pm.getPackageInfo(pkg, 0);
			}
		} catch (Exception e) {
		}

		return info != null;
	}

	/**
	 * Returns 0 when the context or name is missing or the lookup throws, as for an uninstalled
	 * package.
	 */
	public static int getVersionCode(Context context, String pack) {
		int version = 0;
		try {
			if (context != null && !TextUtils.isEmpty(pack)) {
				PackageInfo info = null;
				PackageManager pm = context.getPackageManager();
				info = pm.getPackageInfo(pack, 0);
				if (null != info)
					version = info.versionCode;
			}
		} catch (Exception e) {
		}

		return version;
	}

	public static int parseIntSafe(String intString) {
		int value = 0;
		if (!TextUtils.isEmpty(intString)) {
			try {
				value = Integer.parseInt(intString);
			} catch (Exception e) {
			}
		}
		return value;
	}

	/**
	 * Returns "" on missing input or a failed lookup, but null if the package declares no version
	 * name.
	 */
	public static String getVersionName(Context context, String pkg) {
		String versionName = "";

		try {
			if (context != null && !TextUtils.isEmpty(pkg)) {
				PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
				if (info != null)
					versionName = info.versionName;
			}
		} catch (Exception e) {
		}

		return versionName;
	}

	/**
	 * 去掉JSON结构字符（引号、冒号、逗号、方括号、花括号）
	 */
	public static String stripJsonChars(String str) {
		String result = "";
		if (str != null) {
			try {
				// For example, {"a": [1, 2]} becomes "a 1 2".
				result = Pattern.compile("[\":,\\[\\]{}]").matcher(str).replaceAll("").trim();
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * Encodes the bytes of the string in the default charset as uppercase hex, e.g. "A" gives 41;
	 * null gives "".
	 */
	public static String stringToHex(String str) {
		if (str == null)
			return "";
		char[] chars = "0123456789ABCDEF".toCharArray();
		StringBuilder sb = new StringBuilder("");
		byte[] bs = str.getBytes();
		int bit;
		for (int i = 0; i < bs.length; i++) {
			bit = (bs[i] & 0x0f0) >> 4;
			sb.append(chars[bit]);
			bit = bs[i] & 0x0f;
			sb.append(chars[bit]);
		}
		return sb.toString().trim();
	}

	/**
	 * Reads to the end in 2048-byte chunks and decodes with the given encoding. It returns null on
	 * null input or any error, and leaves the stream open.
	 */
	public static String readStream(InputStream is, String encoding) {
		if (is == null)
			return null;

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		String res = null;
		int len;
		byte[] bytes = new byte[2048];
		try {
			while ((len = is.read(bytes)) > 0) {
				out.write(bytes, 0, len);
			}

			res = out.toString(encoding);
		} catch (Throwable e) {
		}

		return res;
	}

	/**
	 * Returns "" when a saved value is missing, the JSON fails to parse, the signature check
	 * fails, or no item has type app.
	 */
	public static String getAppCa(Context context) {

		String configs = UPUtils.getSavedValue(context, "configs");
		String mode = UPUtils.getSavedValue(context, "mode");
		String orStr = UPUtils.getSavedValue(context, "or");
		String cas = "";
		if (!TextUtils.isEmpty(configs) && !TextUtils.isEmpty(mode) && !TextUtils.isEmpty(orStr)) {
			try {
				JSONObject top = new JSONObject(configs);

				String sign = JsonHelper.getString(top, "sign");
				int type = 0;
				try {
					type = Integer.parseInt(mode);
				} catch (Exception e) {
				}
				// The outer JSON holds a sign field and Base64 text; configs now holds the decoded
				// inner array text.
				configs = new String(Base64.decode(top.getString("configs"), Base64.NO_WRAP));
				String sePayConf = "";
				if (top.has("sePayConf")) {
					sePayConf = new String(Base64.decode(top.getString("sePayConf"), Base64.NO_WRAP));
				}
				String userData = orStr;
				// The signed content is the decoded configs, then sePayConf if present, then the
				// saved "or" value, in that order.
				String benchmark = configs + (TextUtils.isEmpty(sePayConf) ? "" : sePayConf);
				benchmark += userData;

				// 配置签名与摘要不一致时丢弃配置
				String md = UPUtils.digest(benchmark);
				// The digest is hex-encoded and must equal what decryptSign returns for the parsed
				// mode number.
				benchmark = stringToHex(md);
				String signed = "";
				signed = UPUtils.decryptSign(type, sign);
				if (!TextUtils.isEmpty(signed) && signed.equals(benchmark)) {
				} else {
					// An empty configs makes the JSONArray parse below fail, so the method returns
					// "".
					configs = "";
				}
			} catch (Exception e) {
				configs = "";
			}
		} else {
			configs = "";
		}

		JSONArray tops = null;
		try {
			tops = new JSONArray(configs);
		} catch (Exception e) {
			return "";
		}

		int length = tops.length();
		for (int i = 0; i < length; i++) {
			Object o = JsonHelper.getItem(tops, i);
			if (null != o) {
				JSONObject top = (JSONObject) o;
				String type = JsonHelper.getString(top, "type");
				// Stops at the first item of type app and Base64-decodes its ca field.
				if ("app".equals(type)) {
					String ca = JsonHelper.getString(top, "ca");
					cas = new String(Base64.decode(ca, Base64.NO_WRAP));
					break;
				}
			}
		}

		return cas;
	}
}
