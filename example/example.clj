;; The README's example: each part of dradevik used as its users would, printing what came back.
(require '[dradevik.header-transformer :as header-transformer]
         '[dradevik.messaging.connection-helper :as connection-helper]
         'dradevik.kafka-consumer.invalid-return-type-exception)
(import '(java.util Properties)
        '(org.apache.kafka.common.header.internals RecordHeader RecordHeaders)
        '(org.apache.kafka.common.serialization Serdes)
        '(org.apache.kafka.streams StreamsBuilder TopologyTestDriver)
        '(org.apache.kafka.streams.kstream Consumed ForeachAction ValueTransformerSupplier)
        '(org.apache.kafka.streams.test TestRecord))

;; Kafka Streams: a topology run by TopologyTestDriver (no broker) gives each value its record's headers.
(let [builder (StreamsBuilder.)
      out     (atom [])]
  (-> (.stream builder "in" (Consumed/with (Serdes/String) (Serdes/String)))
      (.transformValues (reify ValueTransformerSupplier (get [_] (header-transformer/create))) (into-array String []))
      (.foreach (reify ForeachAction (apply [_ _ v] (swap! out conj v)))))
  (with-open [driver (TopologyTestDriver. (.build builder)
                                          (doto (Properties.) (.put "application.id" "example")
                                                              (.put "bootstrap.servers" "localhost:9092")))]
    (let [topic (.createInputTopic driver "in" (.serializer (Serdes/String)) (.serializer (Serdes/String)))]
      (.pipeInput topic (TestRecord. "k1" "with a header"
                                     (RecordHeaders. [(RecordHeader. "trace-id" (.getBytes "42"))])))
      (.pipeInput topic (TestRecord. "k2" "without headers"))))
  (doseq [{:keys [value headers]} @out]
    (println "transformed:" (pr-str value) "headers:" (mapv #(str (.key %) "=" (String. (.value %))) headers))))

(println "loaded:" (find-ns 'dradevik.kafka-consumer.invalid-return-type-exception))

;; RabbitMQ: a producer's and a consumer's connection, with the shipped config.edn.
(let [producer (connection-helper/start-connection true)
      consumer (connection-helper/start-connection false)]
  (doseq [conn [producer consumer]]
    (println "connection" (.getClientProvidedName conn) "open:" (.isOpen conn)))
  (connection-helper/stop-connection producer)
  (connection-helper/stop-connection consumer)
  (println "after stop-connection, open:" (.isOpen producer) (.isOpen consumer)))

;; Jetty: Ring's adapter namespace makes the proxies; they resolve to the precompiled classes.
(in-ns 'ring.adapter.jetty)
(clojure.core/refer-clojure)
(import '(javax.servlet AsyncListener)
        '(org.eclipse.jetty.server Server)
        '(org.eclipse.jetty.server.handler AbstractHandler))

(let [listener (proxy [AsyncListener] []
                 (onTimeout [event]
                   (doto (.getSuppliedResponse event) (.setStatus 503) (-> .getWriter (.print "timed out, answered by onTimeout")))
                   (.complete (.getAsyncContext event)))
                 (onComplete [_]))
      handler  (proxy [AbstractHandler] []
                 (handle [target base-request request response]
                   (if (= target "/async")
                     (doto (.startAsync request) (.setTimeout 100) (.addListener listener))
                     (-> response .getWriter (.print "hello from handle")))
                   (.setHandled base-request true)))
      server   (doto (Server. 0) (.setHandler handler) .start)
      port     (.getLocalPort (first (.getConnectors server)))
      body     (fn [path]
                 (let [conn (.openConnection (java.net.URL. (str "http://127.0.0.1:" port path)))]
                   (str (.getResponseCode conn) " " (slurp (or (.getErrorStream conn) (.getInputStream conn))))))]
  (println "handler class: " (.getName (class handler)))
  (println "listener class:" (.getName (class listener)))
  (println "GET /      ->" (body "/"))
  (println "GET /async ->" (body "/async"))
  (.stop server))
