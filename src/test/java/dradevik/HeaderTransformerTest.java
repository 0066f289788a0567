/*
 * Checks that a transformer from dradevik.header-transformer/create, placed in a Kafka Streams
 * topology, emits each value together with its record's headers. TopologyTestDriver runs the
 * topology in process, so the bootstrap server is never contacted and each piped record is fully
 * processed before pipeInput returns.
 */
package dradevik;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.kafka.common.header.Header;
import org.apache.kafka.common.header.Headers;
import org.apache.kafka.common.header.internals.RecordHeader;
import org.apache.kafka.common.header.internals.RecordHeaders;
import org.apache.kafka.common.serialization.Serdes;
import org.apache.kafka.streams.StreamsBuilder;
import org.apache.kafka.streams.TopologyTestDriver;
import org.apache.kafka.streams.kstream.Consumed;
import org.apache.kafka.streams.kstream.ValueTransformer;
import org.apache.kafka.streams.kstream.ValueTransformerSupplier;
import org.apache.kafka.streams.test.TestRecord;
import org.junit.jupiter.api.Test;

class HeaderTransformerTest {
    @Test
    @SuppressWarnings({"deprecation", "unchecked"})
    void transformedValueCarriesTheRecordHeaders() {
        // require loads the namespace, so the create var is bound before it is looked up.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("dradevik.header-transformer"));
        IFn create = Clojure.var("dradevik.header-transformer", "create");
        List<Object> out = new ArrayList<>();
        StreamsBuilder builder = new StreamsBuilder();
        builder.stream("in", Consumed.with(Serdes.String(), Serdes.String()))
            .transformValues((ValueTransformerSupplier<String, Object>) () -> (ValueTransformer<String, Object>) create.invoke())
            .foreach((key, value) -> out.add(value));
        Properties props = new Properties();
        props.put("application.id", "header-transformer-test");
        props.put("bootstrap.servers", "localhost:9092");
        // Two headers in a known order; the last assertion compares them element by element.
        Header[] sent = {new RecordHeader("a", "1".getBytes()), new RecordHeader("b", "2".getBytes())};
        try (TopologyTestDriver driver = new TopologyTestDriver(builder.build(), props)) {
            driver.createInputTopic("in", Serdes.String().serializer(), Serdes.String().serializer())
                .pipeInput(new TestRecord<>("k", "v", new RecordHeaders(sent)));
        }
        // One input record gives exactly one output, and its headers equal those sent, in the same
        // order.
        assertEquals(1, out.size());
        assertEquals("v", RT.get(out.get(0), Keyword.intern("value")));
        assertArrayEquals(sent, ((Headers) RT.get(out.get(0), Keyword.intern("headers"))).toArray());
    }
}
