/*
 * Carries an HTTP request's URL, headers, method code and body in public fields. Its getters turn
 * the stored string into a URL and the method code into a verb name.
 */
package sdk.core.http;

import java.net.URL;
import java.util.HashMap;

public final class HttpRequest {
	public String url;
	public HashMap headers;
	// 1 = POST, anything else = GET
	public int method = 1;
	public String body;

	public HttpRequest(final String url, final byte method) {
		this.url = url;
		this.headers = null;
	}

	public final URL getUrl() {
		// Stays null when the string is not a valid URL, so callers must check.
		URL u = null;
		try {
			u = new URL(url);
		} catch (Exception e) {
		}
		return u;
	}

	public final void setBody(final String body) {
		if (body != null) {
			byte[] body_bytes = body.getBytes();
			this.body = body;
		}
	}

	public final String getMethodName() {
		return (method == 1) ? "POST" : "GET";
	}

	public final String getBody() {
		return body;
	}

	public final HashMap getHeaders() {
		return headers;
	}
}
