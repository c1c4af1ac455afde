package dark;

public final class ChatMessageMapper3 implements Mapper<MessageResponse, MessageDto> {
    @Override
    public MessageResponse encode(MessageDto messageDto) {
        // Encoding is left to Mapper's default implementation.
        return Mapper.Converters.encode(this, messageDto);
    }

    @Override
    public MessageDto decode(MessageResponse messageResponse) {
        // The raw type is resolved through MessageType3.Companion.of and then converted before it
        // goes into the DTO.
        return new MessageDto(messageResponse.getId(), messageResponse.getText(), messageResponse.getSentAt(),
                MessageTypeConverter.toCustomType(MessageType3.Companion.of(messageResponse.getType())));
    }
}
