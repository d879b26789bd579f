package sdk.core.http;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import sdk.core.security.PackageVerifier;

/**
 * Runs one {@link HttpRequest} and keeps the answer's text. When the app's CA certificate is
 * given, an https server must present a chain that ends in it.
 */
public final class PayQuery {
    public final HttpRequest request;
    public final String appCa;
    public String response;

    public PayQuery(HttpRequest request, String appCa) {
        this.request = request;
        this.appCa = appCa;
    }

    public void query() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) request.getUrl().openConnection();
        if (connection instanceof HttpsURLConnection && !TextUtils.isEmpty(appCa)) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(trusting(appCa).getSocketFactory());
        }
        connection.setRequestMethod(request.getMethodName());
        if (request.getHeaders() != null) {
            for (Object entry : request.getHeaders().entrySet()) {
                Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        try {
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getBody().getBytes(StandardCharsets.UTF_8));
                }
            }
            response = PackageVerifier.readStream(connection.getInputStream(), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public String getResponse() {
        return response;
    }

    public static SSLContext trusting(String caCertificate) throws Exception {
        Certificate ca = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(caCertificate.getBytes(StandardCharsets.UTF_8)));
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry("ca", ca);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        return context;
    }
}
