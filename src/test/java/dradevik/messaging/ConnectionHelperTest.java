/*
 * Exercises the connection helpers against a live broker and changes settings by rebinding the
 * root of dradevik.config/config. The shipped map is captured once after require, each test edits
 * a copy of it, and the root is restored after every test, so no change leaks into the next.
 */
package dradevik.messaging;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.rabbitmq.client.AuthenticationFailureException;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import io.opentracing.contrib.rabbitmq.TracingConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs against the RabbitMQ broker on localhost:5672 (guest/guest) that the shipped config.edn names.
class ConnectionHelperTest {
    static Var config;
    static Object shipped;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("dradevik.messaging.connection-helper"));
        config = (Var) Clojure.var("dradevik.config", "config");
        // Saved after require, when config__init has bound config from config.edn.
        shipped = config.getRawRoot();
    }

    @AfterEach
    void restore() {
        config.bindRoot(shipped);
    }

    static IFn fn(String name) {
        return Clojure.var("dradevik.messaging.connection-helper", name);
    }

    static void settings(String path, Object value) {
        // Each call starts from the shipped map, so it replaces any earlier settings call rather
        // than adding to it.
        config.bindRoot(Clojure.var("clojure.core", "assoc-in").invoke(shipped, Clojure.read(path), value));
    }

    @Test
    void producerAndConsumerConnectionsOpenNamedAndStop() {
        Connection producer = (Connection) fn("start-connection").invoke(true);
        Connection consumer = (Connection) fn("start-connection").invoke(false);
        // The names come from get-connection-config, so the shipped :app-name is dradevik.
        assertEquals("producer-dradevik", producer.getClientProvidedName());
        assertEquals("consumer-dradevik", consumer.getClientProvidedName());
        assertTrue(producer.isOpen() && consumer.isOpen());
        fn("stop-connection").invoke(producer);
        fn("stop-connection").invoke(consumer);
        assertFalse(producer.isOpen() || consumer.isOpen());
    }

    @Test
    void startConnectionGivesNilWhenNoneIsRequiredAndThrowsWhenRefused() {
        // With retry off, the nil result shows that no shipped route has channels, so no
        // connection is needed.
        settings("[:retry :enabled]", false);
        assertNull(fn("start-connection").invoke(true));
        // Built from the shipped map again, this setting turns retry back on, so start-connection
        // now connects and the broker rejects the password.
        settings("[:rabbit-mq-connection :password]", "wrong");
        assertThrows(AuthenticationFailureException.class, () -> fn("start-connection").invoke(true));
    }

    @Test
    void tracingConnectionCarriesMessages() throws Exception {
        // Calls create-connection directly, which skips the is-connection-required? check.
        Connection conn = (Connection) fn("create-connection").invoke(RT.get(shipped, RT.keyword(null, "rabbit-mq-connection")), true);
        assertInstanceOf(TracingConnection.class, conn);
        try {
            Channel channel = conn.createChannel();
            // A server-named queue; publishing to the default exchange with its name as routing
            // key delivers there, and basicGet with autoAck true takes the message back.
            String queue = channel.queueDeclare().getQueue();
            channel.basicPublish("", queue, null, "hello".getBytes());
            assertArrayEquals("hello".getBytes(), channel.basicGet(queue, true).getBody());
        } finally {
            conn.close();
        }
    }

    @Test
    void threadCountAndConnectionNeedFollowTheStreamRoutes() {
        config.bindRoot(Clojure.read("{:retry {:enabled false} :jobs {:instant {:worker-count 4}}"
            + " :stream-router {:a {:channels {:x {:worker-count 2} :y {:worker-count 3}}} :b {:channels {}}}}"));
        // (4+2+3) for route a plus (4+0) for route b gives 13; route a's channels make a
        // connection required although retry is off.
        assertEquals(13L, fn("total-thread-count").invoke());
        assertTrue(RT.booleanCast(fn("is-connection-required?").invoke()));
    }
}
