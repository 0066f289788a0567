/*
 * Checks that proxy forms evaluated in ring.adapter.jetty yield the proxy classes imported here,
 * and that those handlers answer real requests. Each test builds handlers with eval and sends one
 * request through get, which returns the status and body as one string.
 */
package ring.adapter.jetty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import clojure.java.api.Clojure;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import ring.adapter.jetty.proxy$java.lang.Object$AsyncListener$baf7e0a8;
import ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler.AbstractHandler$ff19274a;

class ProxyTest {
    // Evaluates proxy forms in ring.adapter.jetty, as Ring's Jetty adapter does.
    static Object eval(String code) {
        // in-ns alone leaves a new namespace without core names, so refer-clojure follows; the
        // imports let the forms name AsyncListener and AbstractHandler unqualified.
        return Clojure.var("clojure.core", "load-string").invoke("(in-ns 'ring.adapter.jetty) (clojure.core/refer-clojure)"
            + " (import '(javax.servlet AsyncListener) '(org.eclipse.jetty.server.handler AbstractHandler)) " + code);
    }

    static String get(Handler handler) throws Exception {
        // Port 0 binds a free port; getURI reports the bound one after start.
        Server server = new Server(0);
        server.setHandler(handler);
        server.start();
        try {
            HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + server.getURI().getPort() + "/")).build(), HttpResponse.BodyHandlers.ofString());
            return response.statusCode() + " " + response.body();
        } finally {
            server.stop();
        }
    }

    @Test
    void handleFnAnswersTheRequest() throws Exception {
        Handler handler = (Handler) eval("(proxy [AbstractHandler] [] (handle [_ base _ response]"
            + " (.setStatus response 201) (.print (.getWriter response) \"handled\") (.setHandled base true)))");
        // assertSame shows that proxy reused the imported class rather than defining a new one.
        assertSame(AbstractHandler$ff19274a.class, handler.getClass());
        assertEquals("201 handled", get(handler));
    }

    @Test
    void onTimeoutListenerAnswersAnAsyncRequest() throws Exception {
        // onComplete is a no-op, because proxy throws UnsupportedOperationException for
        // unimplemented interface methods and complete() makes Jetty call onComplete. The 50 ms
        // timeout fires onTimeout, and the status stays at 200.
        List<?> made = (List<?>) eval("(let [listener (proxy [AsyncListener] [] (onComplete [_])"
            + " (onTimeout [e] (.print (.getWriter (.getSuppliedResponse e)) \"timed out\") (.complete (.getAsyncContext e))))]"
            + " [listener (proxy [AbstractHandler] [] (handle [_ base request _]"
            + " (doto (.startAsync request) (.setTimeout 50) (.addListener listener)) (.setHandled base true)))])");
        assertSame(Object$AsyncListener$baf7e0a8.class, made.get(0).getClass());
        assertEquals("200 timed out", get((Handler) made.get(1)));
    }

    @Test
    void handlerWithoutHandleFnAnswers500() throws Exception {
        // handle is abstract, so the proxy with no handle fn throws and Jetty answers 500; only
        // the three status digits are compared.
        assertEquals(500, Integer.parseInt(get((Handler) eval("(proxy [AbstractHandler] [])")).substring(0, 3)));
    }
}
