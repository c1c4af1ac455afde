/*
 * Defines a small tree of protobuf-lite messages and the code that reads, writes, sizes and merges
 * them. A Snapshot holds three Batch messages, one Stats and a repeated list of PageInfo; each
 * Batch holds repeated Group, a timestamp and repeated byte payloads; each Group holds a label and
 * repeated Item key/value pairs. Parsing starts at Snapshot.parseFrom, which hands the stream to
 * the protobuf base class; that class calls each type's dynamicMethod with MERGE_FROM_STREAM, and
 * nested fields are read through the child type's parser in the same way. Every class keeps a
 * bitField of presence bits that both writeTo and getSerializedSize test, so the two must stay in
 * step. Each class also builds its shared default instance when it loads and freezes it in a
 * static block; builders and parsers start from that frozen instance.
 */
package dark;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite.MergeFromVisitor;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.Visitor;
import com.google.protobuf.Parser;

/**
 * Serves only as a namespace for the nested message classes and keeps no state of its own.
 */
public final class ProtoMessages {

    /**
     * Top-level message: fields 1 to 3 are Batch messages, field 4 is Stats and field 5 is a
     * repeated PageInfo list. The singular fields have presence bits, while the list has none and
     * counts as present when it is non-empty.
     */
    public static final class Snapshot extends GeneratedMessageLite<Snapshot, Snapshot.Builder> implements SnapshotOrBuilder {
        /**
         * Shared immutable empty Snapshot, frozen in the static block below; parsing, builders and
         * parser creation all start from it.
         */
        private static final Snapshot DEFAULT_INSTANCE = new Snapshot();
        /**
         * Built lazily inside GET_PARSER; volatile so that the unlocked first check there sees a
         * fully constructed parser.
         */
        private static volatile Parser<Snapshot> PARSER;
        /**
         * Stays null until parsed or merged, so reads must go through getBatchOne, which
         * substitutes the empty default.
         */
        private Batch batchOne;
        private Batch batchTwo;
        private Batch batchThree;
        private Stats stats;
        /**
         * Starts as the shared empty immutable list and is swapped for a mutable copy on the first
         * add during parsing.
         */
        private Internal.ProtobufList<PageInfo> entries = emptyProtobufList();
        /**
         * Presence bits: 1 batchOne, 2 batchTwo, 4 batchThree, 8 stats. A message field whose bit
         * is clear is neither written nor counted, even if its reference is non-null.
         */
        private int bitField;

        private Snapshot() {
        }

        /**
         * Treats all bytes up to the end of the stream as one Snapshot, read through the default
         * instance's parser; malformed input ends in an exception rather than a partly filled
         * result.
         */
        public static Snapshot parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Never returns null: an unset field yields the shared empty Batch, so callers can chain
         * getters. The result alone cannot tell an unset field from one set to an empty Batch.
         */
        public Batch getBatchOne() {
            return this.batchOne == null ? Batch.getDefaultInstance() : this.batchOne;
        }

        public Batch getBatchTwo() {
            return this.batchTwo == null ? Batch.getDefaultInstance() : this.batchTwo;
        }

        public Batch getBatchThree() {
            return this.batchThree == null ? Batch.getDefaultInstance() : this.batchThree;
        }

        /**
         * Same null substitution as the Batch getters, falling back to the shared empty Stats.
         */
        public Stats getStats() {
            return this.stats == null ? Stats.getDefaultInstance() : this.stats;
        }

        /**
         * Emits set fields in field-number order and unknown fields last. Field presence here must
         * match getSerializedSize exactly, because that size becomes the length prefix when this
         * message is nested or framed.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Presence is decided by the bit rather than by a null check; the getter is used so
            // that a null field could never reach the writer.
            if ((this.bitField & 1) == 1) {
                output.writeMessage(1, getBatchOne());
            }

            if ((this.bitField & 2) == 2) {
                output.writeMessage(2, getBatchTwo());
            }

            if ((this.bitField & 4) == 4) {
                output.writeMessage(3, getBatchThree());
            }

            if ((this.bitField & 8) == 8) {
                output.writeMessage(4, getStats());
            }

            for (int i = 0; i < this.entries.size(); ++i) {
                output.Ι(5, this.entries.get(i));
            }

            // Re-emits tags this class did not recognise while parsing, so such data survives a
            // read and write round trip.
            this.unknownFields.writeTo(output);
        }

        /**
         * Computes the size once and caches it in memoizedSerializedSize, where -1 means not yet
         * computed. The cache assumes the instance is not changed after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    // computeMessageSize counts the tag, the length varint and the body; for
                    // example, a Batch with a 5-byte body costs 1 + 1 + 5 = 7 bytes.
                    size += CodedOutputStream.computeMessageSize(1, getBatchOne());
                }

                if ((this.bitField & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getBatchTwo());
                }

                if ((this.bitField & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, getBatchThree());
                }

                if ((this.bitField & 8) == 8) {
                    size += CodedOutputStream.computeMessageSize(4, getStats());
                }

                // Each entry counts as a separate length-delimited message under field 5, so an
                // empty list adds nothing.
                for (int i = 0; i < this.entries.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, this.entries.get(i));
                }

                // Unknown fields are added after the known ones so that the total matches what
                // writeTo actually emits.
                this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
        }

        /**
         * Single dispatch point the protobuf base class calls for construction, merging, parsing,
         * freezing and parser lookup. It returns Object and cannot declare checked exceptions,
         * which is why the parse errors below are wrapped.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            // Fresh, mutable, empty instance that parsing and builders fill in.
            case NEW_MUTABLE_INSTANCE:
                return new Snapshot();
            // Any non-null result means initialized. Returning the default unconditionally makes
            // every Snapshot count as initialized, whichever fields are set.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes only this message's own list; the nested messages are frozen by their own
            // classes.
            case MAKE_IMMUTABLE:
                this.entries.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this message with other under the supplied visitor. For a merge,
            // sub-messages are merged field by field and the entries lists are concatenated.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Snapshot other = (Snapshot) arg1;
                this.batchOne = visitor.visitMessage(this.batchOne, other.batchOne);
                this.batchTwo = visitor.visitMessage(this.batchTwo, other.batchTwo);
                this.batchThree = visitor.visitMessage(this.batchThree, other.batchThree);
                this.stats = visitor.visitMessage(this.stats, other.stats);
                this.entries = visitor.visitList(this.entries, other.entries);
                // Only the merge visitor may change presence bits. OR keeps any field set on
                // either side marked as set; for example, bits 1 and 8 combine to 9.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                // Reads one tag at a time until the end of input (tag 0) or until
                // parseUnknownField reports an end-group tag.
                boolean done = false;

                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type. Here 10, 18, 26, 34 and 42 are fields 1 to 5, each with wire type
                        // 2 (length-delimited).
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A singular message field may occur more than once in a stream, and
                        // protobuf merges repeats instead of replacing them. When the field is
                        // already set, the old value becomes a builder, the new occurrence is
                        // parsed and merged onto it, so scalars from the later occurrence win and
                        // lists grow. buildPartial skips the initialization check.
                        case 10:
                            Batch.Builder subBuilder = null;
                            if ((this.bitField & 1) == 1) {
                                subBuilder = this.batchOne.toBuilder();
                            }

                            this.batchOne = input.readMessage(Batch.parser(), registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.batchOne);
                                this.batchOne = subBuilder.buildPartial();
                            }

                            this.bitField |= 1;
                            break;
                        case 18:
                            // The same merge-on-repeat handling applies to field 2, reusing the
                            // builder variable declared for field 1.
                            subBuilder = null;
                            if ((this.bitField & 2) == 2) {
                                subBuilder = this.batchTwo.toBuilder();
                            }

                            this.batchTwo = input.readMessage(Batch.parser(), registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.batchTwo);
                                this.batchTwo = subBuilder.buildPartial();
                            }

                            this.bitField |= 2;
                            break;
                        case 26:
                            // The same merge-on-repeat handling applies to field 3.
                            subBuilder = null;
                            if ((this.bitField & 4) == 4) {
                                subBuilder = this.batchThree.toBuilder();
                            }

                            this.batchThree = input.readMessage(Batch.parser(), registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.batchThree);
                                this.batchThree = subBuilder.buildPartial();
                            }

                            this.bitField |= 4;
                            break;
                        case 34:
                            // A separate builder variable is needed because Stats has a different
                            // builder type from Batch.
                            Stats.Builder subBuilder2 = null;
                            if ((this.bitField & 8) == 8) {
                                subBuilder2 = this.stats.toBuilder();
                            }

                            this.stats = input.readMessage(Stats.parser(), registry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.stats);
                                this.stats = subBuilder2.buildPartial();
                            }

                            this.bitField |= 8;
                            break;
                        case 42:
                            // The list may still be the shared empty list or a frozen one, so it
                            // is copied before the first add.
                            if (!this.entries.isModifiable()) {
                                this.entries = GeneratedMessageLite.mutableCopy(this.entries);
                            }

                            // Each occurrence of tag 42 appends one PageInfo, keeping the order in
                            // which entries appear in the stream.
                            this.entries.add(input.readMessage(PageInfo.parser(), registry));
                            break;
                        // parseUnknownField keeps unrecognised tags in unknownFields and returns
                        // false on an end-group tag, which ends this message.
                        default:
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into a protocol exception with the same
                        // message, so callers deal with one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // The parse case has no break and falls through here to the final return. The parsed
            // data lives in this instance, not in the returned default.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer check avoids the lock once the parser exists,
                // and the inner check stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (Snapshot.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            // Any method kind not handled above is rejected.
            default:
                throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared default when the class loads, so its list can never be added to
            // through any reference.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The constructor is private, so builders come only from the NEW_BUILDER case, which the
         * base class invokes; each one starts from the frozen default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Snapshot, Builder> implements SnapshotOrBuilder {
            private Builder() {
                super(Snapshot.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Scalar message: count is int32 field 1 (bit 1), enabled is bool field 2 (bit 2) and total is
     * fixed64 field 3 (bit 4). The explicit bits let zero, false and 0L count as set, distinct
     * from absent.
     */
    public static final class Stats extends GeneratedMessageLite<Stats, Stats.Builder> implements StatsOrBuilder {
        private static final Stats DEFAULT_INSTANCE = new Stats();
        /**
         * Lazily created in GET_PARSER, with the same double-checked pattern as the other
         * messages.
         */
        private static volatile Parser<Stats> PARSER;
        /**
         * Presence bits for count, enabled and total; a field with a clear bit is skipped when
         * writing and sizing.
         */
        private int bitField;
        private int count;
        private boolean enabled;
        private long total;

        private Stats() {
        }

        public static Stats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the single shared parser, which GET_PARSER creates on first use.
         */
        public static Parser<Stats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                // int32 is written as a varint, so a negative count always takes ten bytes of
                // payload.
                output.writeInt32(1, this.count);
            }

            if ((this.bitField & 2) == 2) {
                output.writeBool(2, this.enabled);
            }

            if ((this.bitField & 4) == 4) {
                // fixed64 always takes eight bytes, whatever the value.
                output.writeFixed64(3, this.total);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Sizing example with no unknown fields: count 300 costs 1 tag + 2 varint = 3, enabled
         * costs 2, total costs 1 + 8 = 9, so all three set gives 14.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.count);
                }

                if ((this.bitField & 2) == 2) {
                    size += CodedOutputStream.computeBoolSize(2, this.enabled);
                }

                if ((this.bitField & 4) == 4) {
                    size += CodedOutputStream.computeFixed64Size(3, this.total);
                }

                this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Stats();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No repeated fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Stats other = (Stats) arg1;
                // The has flags tell the visitor which side carries a value; under a merge,
                // other's value replaces this one only when other has it set.
                this.count = visitor.visitInt(this.hasCount(), this.count, other.hasCount(), other.count);
                this.enabled = visitor.visitBoolean(this.hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
                this.total = visitor.visitLong(this.hasTotal(), this.total, other.hasTotal(), other.total);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 and 16 are fields 1 and 2 with wire type 0 (varint); 25 is field 3
                        // with wire type 1 (64-bit).
                        case 8:
                            // The bit is set before the value is read; a later occurrence of the
                            // same tag overwrites the earlier value.
                            this.bitField |= 1;
                            this.count = input.readInt32();
                            break;
                        case 16:
                            this.bitField |= 2;
                            this.enabled = input.readBool();
                            break;
                        case 25:
                            this.bitField |= 4;
                            this.total = input.readFixed64();
                            break;
                        // Unrecognised tags are kept so they are re-emitted by writeTo; an
                        // end-group tag stops the loop.
                        default:
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same wrapping as in the other messages: the unchecked wrapper carries
                        // the partly read Stats.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Parsing falls through to the default-instance return, just as in Snapshot.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Stats.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * A true result means count was set, even when it was set to 0.
         */
        public boolean hasCount() {
            return (this.bitField & 1) == 1;
        }

        public boolean hasEnabled() {
            return (this.bitField & 2) == 2;
        }

        public boolean hasTotal() {
            return (this.bitField & 4) == 4;
        }

        static {
            // Freezes the shared default Stats when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Stats, Builder> implements StatsOrBuilder {
            private Builder() {
                super(Stats.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries repeated Group messages (field 1), a fixed64 timestamp (field 2, bit 1) and repeated
     * raw byte payloads (field 3). Only the timestamp has a presence bit; the lists count as
     * present when they are non-empty.
     */
    public static final class Batch extends GeneratedMessageLite<Batch, Batch.Builder> implements BatchOrBuilder {
        private static final Batch DEFAULT_INSTANCE = new Batch();
        private static volatile Parser<Batch> PARSER;
        /**
         * Shared empty immutable list until parsing copies it; the groups keep the order in which
         * they appear in the stream.
         */
        private Internal.ProtobufList<Group> groups = emptyProtobufList();
        private long timestamp;
        /**
         * Each element is one length-delimited occurrence of field 3; empty elements are kept as
         * they are.
         */
        private Internal.ProtobufList<ByteString> payloads = emptyProtobufList();
        /**
         * Only bit 1 is used, marking the timestamp as set.
         */
        private int bitField;

        private Batch() {
        }

        public static Batch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Batch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Writes groups, then the timestamp if set, then payloads, followed by unknown fields;
         * this order matches the sizing below.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i;
            for (i = 0; i < this.groups.size(); ++i) {
                output.Ι(1, this.groups.get(i));
            }

            if ((this.bitField & 1) == 1) {
                output.writeFixed64(2, this.timestamp);
            }

            for (i = 0; i < this.payloads.size(); ++i) {
                output.ǃ(3, this.payloads.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in the same way as the other messages, with -1 meaning not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                int i;
                for (i = 0; i < this.groups.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.groups.get(i));
                }

                if ((this.bitField & 1) == 1) {
                    size += CodedOutputStream.computeFixed64Size(2, this.timestamp);
                }

                // Reuses i as the running byte count of all payload lengths and bodies, without
                // their tags.
                i = 0;

                // computeBytesSizeNoTag counts the length varint plus the bytes; a 200-byte
                // payload costs 2 + 200.
                for (int i1 = 0; i1 < this.payloads.size(); ++i1) {
                    i += CodedOutputStream.computeBytesSizeNoTag(this.payloads.get(i1));
                }

                // Adds one tag byte per payload, since tag 26 fits in one varint byte. Example:
                // payloads of 3 and 200 bytes give (1 + 3) + (2 + 200) = 206, plus 2 tag bytes =
                // 208. getPayloadsList returns the same payloads list.
                size = size + i + 1 * this.getPayloadsList().size();
                this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Batch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes both repeated lists so a frozen Batch cannot be changed through them.
            case MAKE_IMMUTABLE:
                this.groups.makeImmutable();
                this.payloads.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Batch other = (Batch) arg1;
                // Under a merge, other's groups and payloads are appended, and the timestamp is
                // taken from other only when other has it set.
                this.groups = visitor.visitList(this.groups, other.groups);
                this.timestamp = visitor.visitLong(this.hasTimestamp(), this.timestamp, other.hasTimestamp(), other.timestamp);
                this.payloads = visitor.visitList(this.payloads, other.payloads);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1, length-delimited: one nested Group per occurrence, parsed
                        // with the Group parser.
                        case 10:
                            if (!this.groups.isModifiable()) {
                                this.groups = GeneratedMessageLite.mutableCopy(this.groups);
                            }

                            this.groups.add(input.readMessage(Group.parser(), registry));
                            break;
                        // 17 is field 2 with wire type 1, read as eight little-endian bytes.
                        case 17:
                            this.bitField |= 1;
                            this.timestamp = input.readFixed64();
                            break;
                        // 26 is field 3, length-delimited; each occurrence adds one payload
                        // element.
                        case 26:
                            if (!this.payloads.isModifiable()) {
                                this.payloads = GeneratedMessageLite.mutableCopy(this.payloads);
                            }

                            this.payloads.add(input.readBytes());
                            break;
                        default:
                            // Unknown tags are preserved, and an end-group tag ends this Batch.
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished Batch is attached to the exception so callers can see
                        // what was parsed before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // After parsing, control falls through to the default-instance return.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the internal list itself; once the message is frozen, any attempt to modify it
         * throws.
         */
        public List<Group> getGroupsList() {
            return this.groups;
        }

        /**
         * Needed to tell a stored timestamp of 0 from no timestamp, since getTimestamp returns 0
         * in both cases.
         */
        public boolean hasTimestamp() {
            return (this.bitField & 1) == 1;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Returns the internal list, so the sizing code and callers see the same elements.
         */
        public List<ByteString> getPayloadsList() {
            return this.payloads;
        }

        static {
            // Freezes the shared default Batch and its two lists when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Batch, Builder> implements BatchOrBuilder {
            private Builder() {
                super(Batch.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Holds an optional string label (field 1, bit 1) and a repeated list of Item (field 2).
     */
    public static final class Group extends GeneratedMessageLite<Group, Group.Builder> implements GroupOrBuilder {
        private static final Group DEFAULT_INSTANCE = new Group();
        private static volatile Parser<Group> PARSER;
        private int bitField;
        /**
         * Defaults to an empty string so getLabel never returns null, even when no label was
         * parsed.
         */
        private String label = "";
        /**
         * Shared empty list until parsing makes a mutable copy.
         */
        private Internal.ProtobufList<Item> items = emptyProtobufList();

        private Group() {
        }

        public static Parser<Group> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                // Written only when bit 1 is set, so an explicitly set empty label is still
                // emitted.
                output.writeString(1, this.getLabel());
            }

            for (int i = 0; i < this.items.size(); ++i) {
                output.Ι(2, this.items.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call, with -1 meaning not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    // computeStringSize counts UTF-8 bytes, not chars; for example, a two-char
                    // label whose second char needs two bytes costs 1 tag + 1 length + 3 = 5.
                    size += CodedOutputStream.computeStringSize(1, this.getLabel());
                }

                for (int i = 0; i < this.items.size(); ++i) {
                    // Each item counts as a separate length-delimited message under field 2.
                    size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
                }

                this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Group();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the items list needs freezing, since label is an immutable String.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Group other = (Group) arg1;
                // Under a merge, other's label replaces this one only when other has it set; the
                // items lists are concatenated.
                this.label = visitor.visitString(this.hasLabel(), this.label, other.hasLabel(), other.label);
                this.items = visitor.visitList(this.items, other.items);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // readStringRequireUtf8 throws on invalid UTF-8. The string is read
                            // before the bit is set, so a failed read leaves the presence bit as
                            // it was.
                            String s = input.readStringRequireUtf8();
                            this.bitField |= 1;
                            this.label = s;
                            break;
                        // 18 is field 2, length-delimited: each occurrence appends one Item.
                        case 18:
                            if (!this.items.isModifiable()) {
                                this.items = GeneratedMessageLite.mutableCopy(this.items);
                            }

                            this.items.add(input.readMessage(Item.parser(), registry));
                            break;
                        default:
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read Group to the wrapped exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Parsing falls through here and returns the default instance.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Group.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * True only after a label was parsed or merged, even if that label is empty.
         */
        public boolean hasLabel() {
            return (this.bitField & 1) == 1;
        }

        public String getLabel() {
            return this.label;
        }

        /**
         * Returns the internal list, which throws on modification once the Group is frozen.
         */
        public List<Item> getItemsList() {
            return this.items;
        }

        static {
            // Freezes the shared default Group when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Group, Builder> implements GroupOrBuilder {
            private Builder() {
                super(Group.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Key/value pair: key is a string (field 1, bit 1) and value is raw bytes (field 2, bit 2).
     * Both default to empty, and the bits record whether each was present.
     */
    public static final class Item extends GeneratedMessageLite<Item, Item.Builder> implements ItemOrBuilder {
        private static final Item DEFAULT_INSTANCE = new Item();
        private static volatile Parser<Item> PARSER;
        private int bitField;
        private String key = "";
        private ByteString value;

        /**
         * value starts as the empty ByteString, so getValue never returns null, not even on the
         * default instance.
         */
        private Item() {
            this.value = ByteString.EMPTY;
        }

        public static Parser<Item> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeString(1, this.getKey());
            }

            // Written whenever bit 2 is set, so an explicitly empty value is preserved as present.
            if ((this.bitField & 2) == 2) {
                output.writeBytes(2, this.value);
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached like the other messages; -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size += CodedOutputStream.computeStringSize(1, this.getKey());
                }

                if ((this.bitField & 2) == 2) {
                    // computeBytesSize counts tag, length and body; a 4-byte value costs 1 + 1 + 4
                    // = 6.
                    size += CodedOutputStream.computeBytesSize(2, this.value);
                }

                this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Item();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No repeated fields; key and value are already immutable types.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Item other = (Item) arg1;
                // Under a merge, each of key and value is taken from other only when other has it
                // set.
                this.key = visitor.visitString(this.hasKey(), this.key, other.hasKey(), other.key);
                this.value = visitor.visitByteString(this.hasValue(), this.value, other.hasValue(), other.value);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Rejects invalid UTF-8; the key is stored and marked present only
                            // after a successful read.
                            String s = input.readStringRequireUtf8();
                            this.bitField |= 1;
                            this.key = s;
                            break;
                        // 18 is field 2, length-delimited, read as raw bytes with no character
                        // decoding.
                        case 18:
                            this.bitField |= 2;
                            this.value = input.readBytes();
                            break;
                        default:
                            // Unrecognised tags are kept; an end-group tag ends this Item.
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read Item to the wrapped exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Parsing falls through to the final default-instance return.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Item.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * Distinguishes a key that is absent from one set to the empty string.
         */
        public boolean hasKey() {
            return (this.bitField & 1) == 1;
        }

        public String getKey() {
            return this.key;
        }

        /**
         * Distinguishes an absent value from an explicitly empty one, since getValue returns empty
         * bytes in both cases.
         */
        public boolean hasValue() {
            return (this.bitField & 2) == 2;
        }

        public ByteString getValue() {
            return this.value;
        }

        static {
            // Freezes the shared default Item when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> implements ItemOrBuilder {
            private Builder() {
                super(Item.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Entry in Snapshot's field 5: number is int32 field 1 (bit 1), offset is fixed64 field 2 (bit
     * 2) and name is a string field 3 (bit 4).
     */
    public static final class PageInfo extends GeneratedMessageLite<PageInfo, PageInfo.Builder> implements PageInfoOrBuilder {
        private static final PageInfo DEFAULT_INSTANCE = new PageInfo();
        private static volatile Parser<PageInfo> PARSER;
        private int bitField;
        private int number;
        private long offset;
        /**
         * Defaults to an empty string so getName never returns null.
         */
        private String name = "";

        private PageInfo() {
        }

        public static Parser<PageInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Writes the set fields in field-number order, then unknown fields, in the same order the
         * sizing uses.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeInt32(1, this.number);
            }

            if ((this.bitField & 2) == 2) {
                output.writeFixed64(2, this.offset);
            }

            if ((this.bitField & 4) == 4) {
                output.writeString(3, this.getName());
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Example with no unknown fields: number 5 costs 2, offset costs 9, name "ab" costs 4, so
         * all three set gives 15.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.number);
                }

                if ((this.bitField & 2) == 2) {
                    size += CodedOutputStream.computeFixed64Size(2, this.offset);
                }

                if ((this.bitField & 4) == 4) {
                    size += CodedOutputStream.computeStringSize(3, this.getName());
                }

                this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
                return this.memoizedSerializedSize;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: no repeated fields.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                PageInfo other = (PageInfo) arg1;
                // A merge takes each field from other only when other has it set, leaving the
                // other fields of this untouched.
                this.number = visitor.visitInt(this.hasNumber(), this.number, other.hasNumber(), other.number);
                this.offset = visitor.visitLong(this.hasOffset(), this.offset, other.hasOffset(), other.offset);
                this.name = visitor.visitString(this.hasName(), this.name, other.hasName(), other.name);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 as a varint; a negative number still decodes correctly as
                        // int32.
                        case 8:
                            this.bitField |= 1;
                            this.number = input.readInt32();
                            break;
                        // 17 is field 2 with wire type 1, an eight-byte little-endian value.
                        case 17:
                            this.bitField |= 2;
                            this.offset = input.readFixed64();
                            break;
                        // 26 is field 3, length-delimited, and must be valid UTF-8; the bit is set
                        // only after a successful read.
                        case 26:
                            String s = input.readStringRequireUtf8();
                            this.bitField |= 4;
                            this.name = s;
                            break;
                        default:
                            // Unrecognised tags are preserved for writeTo; an end-group tag stops
                            // the loop.
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read PageInfo to the wrapped exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Parsing falls through here, so the method returns the default and the parsed data
            // stays in this instance.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PageInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        public boolean hasNumber() {
            return (this.bitField & 1) == 1;
        }

        public boolean hasOffset() {
            return (this.bitField & 2) == 2;
        }

        /**
         * Needed because getName returns an empty string both when unset and when set to empty.
         */
        public boolean hasName() {
            return (this.bitField & 4) == 4;
        }

        public String getName() {
            return this.name;
        }

        static {
            // Freezes the shared default PageInfo when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private constructor; builders come only from NEW_BUILDER and start from the frozen
         * default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PageInfo, Builder> implements PageInfoOrBuilder {
            private Builder() {
                super(PageInfo.DEFAULT_INSTANCE);
            }
        }
    }
}
