/*
 * Checks that requiring dradevik.kafka-consumer.invalid-return-type-exception creates the
 * namespace and records it in loaded-libs.
 */
package dradevik.kafka_consumer;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;

import org.junit.jupiter.api.Test;

class InvalidReturnTypeExceptionTest {
    @Test
    void requireLoadsTheNamespace() {
        Object ns = Clojure.read("dradevik.kafka-consumer.invalid-return-type-exception");
        Clojure.var("clojure.core", "require").invoke(ns);
        assertNotNull(Clojure.var("clojure.core", "find-ns").invoke(ns));
        // loaded-libs holds the symbol only after the namespace's commute step has run, so this
        // shows the registration step ran.
        assertTrue(RT.booleanCast(Clojure.var("clojure.core", "contains?").invoke(Clojure.var("clojure.core", "loaded-libs").invoke(), ns)));
    }
}
