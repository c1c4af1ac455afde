/*
 * Callback that receives one KeyValuePair on each accept call.
 */
package dark;

public interface PairConsumer {

    void accept(KeyValuePair keyValuePair);
}
