package dark;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What ProtoMessages.Item and its Builder have in common, as protobuf's generated code gives each message.
 */
public interface ItemOrBuilder extends MessageLiteOrBuilder {
}
