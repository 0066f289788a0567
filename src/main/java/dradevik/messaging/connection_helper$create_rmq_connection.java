/*
 * Configures the given factory from a settings map and opens one RabbitMQ connection over every
 * listed host. The factory is changed in place: its username and password stay set after the call.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import com.rabbitmq.client.Address;
import com.rabbitmq.client.ConnectionFactory;

import java.util.concurrent.ExecutorService;

// Opens a connection to the comma-separated :hosts at :port, as :username, named :connection-name,
// its consumers run on :executor when the map has one.
public final class connection_helper$create_rmq_connection extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "username");
    public static final Keyword const__1 = RT.keyword(null, "password");
    public static final Keyword const__2 = RT.keyword(null, "hosts");
    public static final Keyword const__3 = RT.keyword(null, "port");
    public static final Keyword const__4 = RT.keyword(null, "executor");
    public static final Keyword const__5 = RT.keyword(null, "connection-name");

    public Object invoke(Object connection_factory, Object rabbitmq_config) {
        ConnectionFactory factory = (ConnectionFactory)connection_factory;
        factory.setUsername((String)RT.get(rabbitmq_config, const__0));
        factory.setPassword((String)RT.get(rabbitmq_config, const__1));
        // :hosts must be a string. "a, b" splits into "a" and " b", trim turns these into a and b,
        // and each is paired with the same :port.
        String[] hosts = ((String)RT.get(rabbitmq_config, const__2)).split(",");
        Address[] addresses = new Address[hosts.length];
        for(int i = 0; i < hosts.length; i++)
            addresses[i] = new Address(hosts[i].trim(), RT.intCast(RT.get(rabbitmq_config, const__3)));
        // Checked failures from newConnection, such as a refused login, are rethrown unchanged
        // without being declared; ConnectionHelperTest expects AuthenticationFailureException from
        // a wrong password.
        try {
            return factory.newConnection((ExecutorService)RT.get(rabbitmq_config, const__4), addresses,
                (String)RT.get(rabbitmq_config, const__5));
        }
        catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
