package dark;

public final class MessageDtoMapper implements Mapper<ChatMessageResponse, MessageDto> {
    @Override
    public ChatMessageResponse encode(MessageDto messageDto) {
        // Encoding is left to Mapper's default implementation.
        return Mapper.Converters.encode(this, messageDto);
    }

    @Override
    public MessageDto decode(ChatMessageResponse messageResponse) {
        // The raw type is resolved through ChatMessageType.Companion.of and then converted before it
        // goes into the DTO.
        return new MessageDto(messageResponse.getId(), messageResponse.getText(), messageResponse.getSentAt(),
                MessageTypeConverter.toCustomType(ChatMessageType.Companion.of(messageResponse.getType())));
    }
}
