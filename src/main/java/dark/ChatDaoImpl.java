/*
 * Persists chats, chat members and chat messages in a Room SQLite database, and rebuilds
 * ConversationsChatDialog, ConversationUser and ConversationsMessage objects from result rows. The
 * constructor prepares the insert adapters, delete adapters and reusable statements. Each write
 * binds its arguments and runs in its own transaction, which commits only after
 * setTransactionSuccessful. A chat row embeds its last message, and a message embeds its sender,
 * as flattened columns, so reads rebuild a nested object only when its column group is not
 * entirely NULL. Chat list reads attach members through a second chat_user query, and LiveData
 * reads re-run when Room reports a change to their tables.
 */
package dark;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * The shared RoomDatabase is the only state. Every method except the constructor and the private
 * fetch helper overrides ConversationsStore, and the compiled statements held in the fields are
 * reused across calls rather than rebuilt each time.
 */
public final class ChatDaoImpl extends ConversationsStore {
  /**
   * Supplies every compiled statement, the begin, set-successful and end transaction calls that
   * wrap each write, and the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole chat row of 28 columns: the chat's own ten fields, then its last message, then
   * that message's sender, all flattened into the same row.
   */
  private final EntityInsertionAdapter<ConversationsChatDialog> __insertionAdapterOfConversationsChatDialog;

  /**
   * Writes one chat_user row per ConversationUser. These rows are the members that the chat list
   * queries attach, and the rows whose lastSeenAt updateReadStatus scans.
   */
  private final EntityInsertionAdapter<ConversationUser> __insertionAdapterOfConversationsUser;

  /**
   * Writes chat_message rows of 18 columns: the message's own ten fields followed by its sender's
   * eight.
   */
  private final EntityInsertionAdapter<ConversationsMessage> __insertionAdapterOfConversationsMessage;

  /**
   * Writes the single messageId column of dismissed_chat_message; ids stored there are filtered
   * out by getConversationsMessagesLiveData.
   */
  private final EntityInsertionAdapter<DismissedConversationsMessage> __insertionAdapterOfDismissedConversationsMessage;

  /**
   * Deletes a chat by binding only its id; no other field of the passed entity affects which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationsChatDialog> __deletionAdapterOfConversationsChatDialog;

  /**
   * Deletes a message by binding only its messageId.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationsMessage> __deletionAdapterOfConversationsMessage;

  /**
   * Fixed-shape statements are kept as SharedSQLiteStatement fields so that one compiled statement
   * can be reused. The IN-list writes further down compile a fresh statement on each call, because
   * their placeholder count depends on the list size.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsersForConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserFromConversation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationsMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationMessageReadReceipt;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingReadReceiptToFailed;

  /**
   * No SQL is compiled here. Each adapter and shared statement asks createQuery for its text only
   * when it is first acquired, so constructing this class does not touch the database.
   */
  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationsChatDialog = new EntityInsertionAdapter<ConversationsChatDialog>(__db) {
      // The column list fixes the bind positions used below: 1–10 for the chat, 11–20 for the last
      // message and 21–28 for its sender. With INSERT OR REPLACE, a row that clashes with an
      // existing one on a unique key replaces it whole. Re-inserting a chat therefore also
      // overwrites its unread_count and its embedded last message.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chats`(`id`,`name`,`unread_count`,`image`,`created_by`,`type`,`dialogChatUrl`,`read_only`,`client_type`,`created_at`,`messageId`,`messageText`,`createdTimestamp`,`createdDate`,`createdTime`,`chatId`,`readReceipt`,`messageData`,`customType`,`isSelected`,`user_id`,`chat_id`,`channel`,`sendbirdId`,`avatarImage`,`userName`,`phoneNumber`,`lastSeenAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationsChatDialog entity) {
        // Each nullable string is bound as NULL explicitly, because the Android statement's
        // bindString does not accept a null value and throws instead.
        if (entity.getDialogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getDialogId());
        }
        if (entity.getChatDialogName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getChatDialogName());
        }
        // The unread count is a primitive int, so this column always receives a number and never
        // NULL.
        stmt.bindLong(3, entity.getDialogUnreadCount());
        if (entity.getDialogImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDialogImage());
        }
        if (entity.getDialogCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDialogCreatedBy());
        }
        if (entity.getDialogType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDialogType());
        }
        if (entity.getDialogChatUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getDialogChatUrl());
        }
        // readOnly is stored as 1 or 0, and reads map any nonzero value back to true.
        final int _tmp;
        _tmp = entity.getReadOnly() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getClientType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getClientType());
        }
        stmt.bindLong(10, entity.getDialogCreatedAt());
        // When a last message is present, positions 13, 17 and 20 come from primitives and are
        // always non-NULL. As a result, the all-NULL test applied on read can rebuild only a
        // missing message as null, never an existing one.
        final ConversationsMessage _tmpDialogLastMessage = entity.getDialogLastMessage();
        if (_tmpDialogLastMessage != null) {
          if (_tmpDialogLastMessage.getMessageId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDialogLastMessage.getMessageId());
          }
          if (_tmpDialogLastMessage.getMessageText() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDialogLastMessage.getMessageText());
          }
          stmt.bindLong(13, _tmpDialogLastMessage.getCreatedTimestamp());
          if (_tmpDialogLastMessage.getCreatedDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDialogLastMessage.getCreatedDate());
          }
          if (_tmpDialogLastMessage.getCreatedTime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDialogLastMessage.getCreatedTime());
          }
          if (_tmpDialogLastMessage.getChatId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDialogLastMessage.getChatId());
          }
          stmt.bindLong(17, _tmpDialogLastMessage.getReadReceipt());
          if (_tmpDialogLastMessage.getMessageData() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDialogLastMessage.getMessageData());
          }
          if (_tmpDialogLastMessage.getCustomType() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDialogLastMessage.getCustomType());
          }
          final int _tmp_1;
          _tmp_1 = _tmpDialogLastMessage.isSelected() ? 1 : 0;
          stmt.bindLong(20, _tmp_1);
          // The sender lives inside the last message, so its eight fields occupy positions 21–28
          // of the chat row. Position 28 is a primitive long, which again keeps a present sender
          // distinguishable from an absent one on read.
          final ConversationUser _tmpMessageSender = _tmpDialogLastMessage.getMessageSender();
          if (_tmpMessageSender != null) {
            if (_tmpMessageSender.getUserId() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpMessageSender.getUserId());
            }
            if (_tmpMessageSender.getChatId() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMessageSender.getChatId());
            }
            if (_tmpMessageSender.getChannel() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpMessageSender.getChannel());
            }
            if (_tmpMessageSender.getSendbirdId() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpMessageSender.getSendbirdId());
            }
            if (_tmpMessageSender.getAvatarImage() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpMessageSender.getAvatarImage());
            }
            if (_tmpMessageSender.getUserName() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpMessageSender.getUserName());
            }
            if (_tmpMessageSender.getPhoneNumber() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpMessageSender.getPhoneNumber());
            }
            stmt.bindLong(28, _tmpMessageSender.getLastSeenAt());
          } else {
            // A last message with no sender still writes NULL to all eight sender positions, which
            // is exactly what the sender null check on read looks for.
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
        } else {
          // With no last message, all 18 embedded positions are bound to NULL. Binding every
          // position matters because the adapter reuses one compiled statement across a list, and
          // a position left unbound would keep the value bound for the previous chat.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // A single member row uses the same pattern: eight positions, strings bound NULL when absent,
    // and lastSeenAt always a number.
    this.__insertionAdapterOfConversationsUser = new EntityInsertionAdapter<ConversationUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_user`(`user_id`,`chat_id`,`channel`,`sendbirdId`,`avatarImage`,`userName`,`phoneNumber`,`lastSeenAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationUser entity) {
        if (entity.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUserId());
        }
        if (entity.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getChatId());
        }
        if (entity.getChannel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getChannel());
        }
        if (entity.getSendbirdId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSendbirdId());
        }
        if (entity.getAvatarImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getAvatarImage());
        }
        if (entity.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUserName());
        }
        if (entity.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPhoneNumber());
        }
        // lastSeenAt feeds the MIN(lastSeenAt) comparison in updateReadStatus, so the value
        // written here decides which messages that method can mark.
        stmt.bindLong(8, entity.getLastSeenAt());
      }
    };
    // The 18 positions mirror positions 11–28 of the chats insert shifted down by ten. That is why
    // chats and chat_message share the same message and sender column names and are read with the
    // same mapping code.
    this.__insertionAdapterOfConversationsMessage = new EntityInsertionAdapter<ConversationsMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_message`(`messageId`,`messageText`,`createdTimestamp`,`createdDate`,`createdTime`,`chatId`,`readReceipt`,`messageData`,`customType`,`isSelected`,`user_id`,`chat_id`,`channel`,`sendbirdId`,`avatarImage`,`userName`,`phoneNumber`,`lastSeenAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationsMessage entity) {
        if (entity.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getMessageId());
        }
        if (entity.getMessageText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getMessageText());
        }
        stmt.bindLong(3, entity.getCreatedTimestamp());
        if (entity.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCreatedDate());
        }
        if (entity.getCreatedTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCreatedTime());
        }
        if (entity.getChatId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getChatId());
        }
        stmt.bindLong(7, entity.getReadReceipt());
        if (entity.getMessageData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getMessageData());
        }
        if (entity.getCustomType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCustomType());
        }
        final int _tmp;
        _tmp = entity.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // When the message has a sender, positions 11–18 hold it; otherwise all eight are NULL,
        // matching the null test used on every message read below.
        final ConversationUser _tmpMessageSender = entity.getMessageSender();
        if (_tmpMessageSender != null) {
          if (_tmpMessageSender.getUserId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMessageSender.getUserId());
          }
          if (_tmpMessageSender.getChatId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMessageSender.getChatId());
          }
          if (_tmpMessageSender.getChannel() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMessageSender.getChannel());
          }
          if (_tmpMessageSender.getSendbirdId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMessageSender.getSendbirdId());
          }
          if (_tmpMessageSender.getAvatarImage() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMessageSender.getAvatarImage());
          }
          if (_tmpMessageSender.getUserName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMessageSender.getUserName());
          }
          if (_tmpMessageSender.getPhoneNumber() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMessageSender.getPhoneNumber());
          }
          stmt.bindLong(18, _tmpMessageSender.getLastSeenAt());
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Dismissed messages are tracked by id alone; this table is read only through the NOT IN
    // subquery of getConversationsMessagesLiveData.
    this.__insertionAdapterOfDismissedConversationsMessage = new EntityInsertionAdapter<DismissedConversationsMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dismissed_chat_message`(`messageId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DismissedConversationsMessage entity) {
        if (entity.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getMessageId());
        }
      }
    };
    // Removes by id, and handle reports how many rows went, so delete() can return 0 when no chat
    // has that id. A null id matches nothing, because id = NULL is never true in SQL.
    this.__deletionAdapterOfConversationsChatDialog = new EntityDeletionOrUpdateAdapter<ConversationsChatDialog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationsChatDialog entity) {
        if (entity.getDialogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getDialogId());
        }
      }
    };
    // Applies the same keyed delete to chat_message, by messageId only.
    this.__deletionAdapterOfConversationsMessage = new EntityDeletionOrUpdateAdapter<ConversationsMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_message` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationsMessage entity) {
        if (entity.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getMessageId());
        }
      }
    };
    // Runs the same SQL as the chats delete adapter but takes a bare id string, so
    // deleteConversation needs no entity.
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats WHERE id = ?";
        return _query;
      }
    };
    // Removes every member row of one chat; used by deleteUsersForConversation.
    this.__preparedStmtOfDeleteUsersForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_user WHERE chat_id = ?";
        return _query;
      }
    };
    // Removes one member of one chat; a row is deleted only when both chat_id and sendbirdId
    // match.
    this.__preparedStmtOfDeleteUserFromConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_user WHERE chat_id = ? AND sendbirdId = ?";
        return _query;
      }
    };
    // Keyed on dialogChatUrl rather than id, so every chat row that shares the URL receives the
    // new count.
    this.__preparedStmtOfUpdateUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET unread_count = ? WHERE dialogChatUrl = ?";
        return _query;
      }
    };
    // Deletes a message by id string, with the same effect as the message delete adapter but
    // without needing an entity.
    this.__preparedStmtOfDeleteConversationsMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_message WHERE messageId= ?";
        return _query;
      }
    };
    // Sets one message's readReceipt, locating it by messageId.
    this.__preparedStmtOfUpdateConversationMessageReadReceipt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_message SET readReceipt=? WHERE messageId=?";
        return _query;
      }
    };
    // Changes readReceipt only where it currently equals the third argument, so rows of that chat
    // in any other state are left as they are.
    this.__preparedStmtOfUpdatePendingReadReceiptToFailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_message SET readReceipt= ? WHERE  chatId= ? AND readReceipt = ?";
        return _query;
      }
    };
  }

  /**
   * All chats are inserted inside one transaction. If any row fails, endTransaction runs without
   * setTransactionSuccessful and the whole batch is rolled back. An empty list opens and commits a
   * transaction that writes nothing. assertNotSuspendingTransaction is Room's check that this
   * blocking call is not made from a coroutine context that inherited a suspending transaction
   * running elsewhere.
   */
  @Override
  public void insertConversations(List<ConversationsChatDialog> conversationsChatDialogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationsChatDialog.insert(conversationsChatDialogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a single chat with the same transaction wrapping, so a failure leaves the table as it
   * was.
   */
  @Override
  public void insertConversation(ConversationsChatDialog conversationsChatDialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationsChatDialog.insert(conversationsChatDialog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Members are upserted as one batch, so a rollback on failure leaves none of the list stored.
   */
  @Override
  public void insertConversationUser(List<ConversationUser> conversationUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationsUser.insert(conversationUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Storing messages here does not touch the last message embedded in chats rows. That copy
   * changes only when the chat itself is inserted again.
   */
  @Override
  public void insertConversationsMessages(List<ConversationsMessage> conversationsMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationsMessage.insert(conversationsMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks one message id as dismissed. LiveData from getConversationsMessagesLiveData re-runs
   * afterwards because it watches dismissed_chat_message.
   */
  @Override
  public void insertDismissedConversationMessage(
      DismissedConversationsMessage conversationsMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDismissedConversationsMessage.insert(conversationsMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a single message in its own transaction, with the same effect as the list form called
   * with one element.
   */
  @Override
  public void insertConversationsMessage(ConversationsMessage conversationsMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationsMessage.insert(conversationsMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 when a chat with that id existed, 0 otherwise. The
   * return inside try still passes through finally, so endTransaction commits after the count has
   * been taken.
   */
  @Override
  public int delete(ConversationsChatDialog conversationsChat) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfConversationsChatDialog.handle(conversationsChat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's messageId. The row count from handle is discarded, so callers cannot
   * tell whether a row existed.
   */
  @Override
  public void deleteConversationsMessage(ConversationsMessage conversationsMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversationsMessage.handle(conversationsMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired and bound before the transaction starts and released only in
   * finally, after endTransaction. It is therefore handed back even when the delete throws; a
   * statement never released would make later acquire calls compile a fresh one. Only chats is
   * changed here; member rows stay until deleteUsersForConversation is called.
   */
  @Override
  public void deleteConversation(String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  /**
   * Deletes all members whose chat_id equals the argument; a null chatId matches no rows.
   */
  @Override
  public void deleteUsersForConversation(String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersForConversation.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsersForConversation.release(_stmt);
    }
  }

  /**
   * Arguments are bound in SQL placeholder order, chat_id at 1 and sendbirdId at 2. A null in
   * either one matches nothing, so no row is removed.
   */
  @Override
  public void deleteUserFromConversation(String chatId, String sendbirdId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserFromConversation.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (sendbirdId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendbirdId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserFromConversation.release(_stmt);
    }
  }

  /**
   * The count is bound first because its placeholder comes before the WHERE placeholder in the
   * SQL, even though it is the second parameter. For example, updateUnreadCount(url, 0) sets
   * unread_count to 0 on every chats row whose dialogChatUrl equals url, and observers of
   * getTotalUnreadCount and getUnreadCount then see the change.
   */
  @Override
  public void updateUnreadCount(String channelUrl, int unreadCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unreadCount);
    _argIndex = 2;
    if (channelUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnreadCount.release(_stmt);
    }
  }

  /**
   * Deletes by message id string; an id with no row removes nothing and raises no error.
   */
  @Override
  public void deleteConversationsMessage(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversationsMessage.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversationsMessage.release(_stmt);
    }
  }

  /**
   * readReceipt binds at position 1 and messageId at 2, following the SQL; a null messageId
   * updates no row.
   */
  @Override
  public void updateConversationMessageReadReceipt(int readReceipt, String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationMessageReadReceipt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readReceipt);
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConversationMessageReadReceipt.release(_stmt);
    }
  }

  /**
   * Arguments are bound in SQL order, not parameter order: failed at 1, chatId at 2, pending at 3.
   * For example, with pending = 1 and failed = 4, every message of that chat still at readReceipt
   * 1 becomes 4, while messages at 2 or 3 are untouched.
   */
  @Override
  public void updatePendingReadReceiptToFailed(int pending, int failed, String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingReadReceiptToFailed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, failed);
    _argIndex = 2;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pending);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingReadReceiptToFailed.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of every chat whose type differs from the argument, each with its member
   * list. A null type makes type != NULL evaluate to NULL for every row, so the list is empty.
   * Chats whose own type is NULL are left out for the same reason. The query runs on Room's
   * executors each time chats or chat_user changes, not on the calling thread.
   */
  @Override
  public LiveData<List<ConversationsChatDialogWithUsers>> getAllChatsLiveData(String type) {
    final String _sql = "\n"
            + "            SELECT * FROM chats \n"
            + "            WHERE type != ? \n"
            + "            ORDER BY createdTimestamp DESC, created_at DESC\n"
            + "            ";
    // The pooled query object holds the bound type for the life of the LiveData. It is released in
    // finalize rather than after the first run, because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Both chats and chat_user are observed because the result combines them. Passing true makes
    // Room run the callable on its transaction executor, which suits the explicit transaction the
    // callable opens.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chat_user","chats"}, true, new Callable<List<ConversationsChatDialogWithUsers>>() {
      @Override
      public List<ConversationsChatDialogWithUsers> call() throws Exception {
        // The transaction keeps the chats query and the later chat_user query in one consistent
        // read, so a member write cannot land between them.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the rows into memory when they exceed one cursor window,
          // before they are read.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Indexes are resolved by name once per run. getColumnIndexOrThrow throws if the table
            // lacks one of these columns, so a mismatch between schema and model fails here
            // instead of returning wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDialogChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogChatUrl");
            final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
            final int _cursorIndexOfDialogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
            final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
            final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
            final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
            final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
            // The first pass collects each distinct chat id as a key with an empty list, so the
            // members query below is issued once for all chats rather than once per row. Duplicate
            // ids share one list.
            final ArrayMap<String, ArrayList<ConversationUser>> _collectionChatUser = new ArrayMap<String, ArrayList<ConversationUser>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionChatUser.get(_tmpKey) == null) {
                _collectionChatUser.put(_tmpKey, new ArrayList<ConversationUser>());
              }
            }
            // Rewinds to before the first row so that the second pass's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists inside _collectionChatUser in place; those same list objects are
            // later attached to each result item.
            __fetchRelationshipchatUserAscomGojekConversationsDatabaseChatsConversationsUser(_collectionChatUser);
            final List<ConversationsChatDialogWithUsers> _result = new ArrayList<ConversationsChatDialogWithUsers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ConversationsChatDialog _tmpChatDialog;
              // A whole chat is treated as absent only when all 28 columns, id included, are NULL.
              // Any non-NULL column, for example just a name, yields a chat object.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDialogChatUrl) && _cursor.isNull(_cursorIndexOfReadOnly) && _cursor.isNull(_cursorIndexOfClientType) && _cursor.isNull(_cursorIndexOfDialogCreatedAt) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageText) && _cursor.isNull(_cursorIndexOfCreatedTimestamp) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfReadReceipt) && _cursor.isNull(_cursorIndexOfMessageData) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
                _tmpChatDialog = null;
              } else {
                final ConversationsMessage _tmpDialogLastMessage;
                // The last message is rebuilt only if at least one of its 18 columns (its own ten
                // plus its sender's eight) is non-NULL. A chat stored without a last message has
                // all of them NULL and gets null here.
                if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageText) && _cursor.isNull(_cursorIndexOfCreatedTimestamp) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfReadReceipt) && _cursor.isNull(_cursorIndexOfMessageData) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
                  _tmpDialogLastMessage = null;
                } else {
                  final String _tmpMessageId;
                  _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                  final String _tmpMessageText;
                  _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                  final long _tmpCreatedTimestamp;
                  _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                  final String _tmpCreatedDate;
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                  final String _tmpCreatedTime;
                  _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
                  final String _tmpChatId;
                  _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
                  final int _tmpReadReceipt;
                  _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
                  final String _tmpMessageData;
                  _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
                  final String _tmpCustomType;
                  _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
                  final ConversationUser _tmpMessageSender;
                  // The sender is null only when all eight of its columns are NULL, matching how
                  // the insert adapters write an absent sender.
                  if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
                    _tmpMessageSender = null;
                  } else {
                    final String _tmpUserId;
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    final String _tmpChatId_1;
                    _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
                    final String _tmpChannel;
                    _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                    final String _tmpSendbirdId;
                    _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
                    final String _tmpAvatarImage;
                    _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
                    final String _tmpUserName;
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                    final String _tmpPhoneNumber;
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                    final long _tmpLastSeenAt;
                    _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
                    _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
                  }
                  // The constructor takes the sender third, ahead of the timestamp, so its
                  // argument order differs from the column order. isSelected is not a constructor
                  // argument and is set afterwards from the stored 1 or 0.
                  _tmpDialogLastMessage = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
                  final boolean _tmpIsSelected;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                  _tmpIsSelected = _tmp != 0;
                  _tmpDialogLastMessage.setSelected(_tmpIsSelected);
                }
                // The chat itself is assembled through setters, and the last message is attached
                // after all scalar fields are set.
                _tmpChatDialog = new ConversationsChatDialog();
                final String _tmpDialogId;
                _tmpDialogId = _cursor.getString(_cursorIndexOfId);
                _tmpChatDialog.setDialogId(_tmpDialogId);
                final String _tmpChatDialogName;
                _tmpChatDialogName = _cursor.getString(_cursorIndexOfName);
                _tmpChatDialog.setChatDialogName(_tmpChatDialogName);
                final int _tmpDialogUnreadCount;
                _tmpDialogUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                _tmpChatDialog.setDialogUnreadCount(_tmpDialogUnreadCount);
                final String _tmpDialogImage;
                _tmpDialogImage = _cursor.getString(_cursorIndexOfImage);
                _tmpChatDialog.setDialogImage(_tmpDialogImage);
                final String _tmpDialogCreatedBy;
                _tmpDialogCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                _tmpChatDialog.setDialogCreatedBy(_tmpDialogCreatedBy);
                final String _tmpDialogType;
                _tmpDialogType = _cursor.getString(_cursorIndexOfType);
                _tmpChatDialog.setDialogType(_tmpDialogType);
                final String _tmpDialogChatUrl;
                _tmpDialogChatUrl = _cursor.getString(_cursorIndexOfDialogChatUrl);
                _tmpChatDialog.setDialogChatUrl(_tmpDialogChatUrl);
                final boolean _tmpReadOnly;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnly);
                _tmpReadOnly = _tmp_1 != 0;
                _tmpChatDialog.setReadOnly(_tmpReadOnly);
                final String _tmpClientType;
                _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                _tmpChatDialog.setClientType(_tmpClientType);
                final long _tmpDialogCreatedAt;
                _tmpDialogCreatedAt = _cursor.getLong(_cursorIndexOfDialogCreatedAt);
                _tmpChatDialog.setDialogCreatedAt(_tmpDialogCreatedAt);
                _tmpChatDialog.setDialogLastMessage(_tmpDialogLastMessage);
              }
              // Looks the members up again by id. The first pass stored a list for every id it
              // read, and the empty-list fallback keeps each item's member list non-null either
              // way.
              ArrayList<ConversationUser> _tmpUsersCollection = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpUsersCollection = _collectionChatUser.get(_tmpKey_1);
              if (_tmpUsersCollection == null) {
                _tmpUsersCollection = new ArrayList<ConversationUser>();
              }
              final ConversationsChatDialogWithUsers _item = new ConversationsChatDialogWithUsers(_tmpChatDialog,_tmpUsersCollection);
              // Items are appended in cursor order, so the ORDER BY in the SQL decides the order
              // of the emitted list.
              _result.add(_item);
            }
            // Nothing was written, so marking success only lets endTransaction close the read
            // transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is garbage-collected, which happens only once
      // the LiveData holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getAllChatsLiveData with the same SQL and mapping, run once on the
   * calling thread. The query object is released in the cursor's finally block instead of by
   * finalize.
   */
  @Override
  public List<ConversationsChatDialogWithUsers> getAllChats(String type) {
    // Ordering example: chat A with a last message at 200, chat B at 500, and chat C with no last
    // message and created_at 900 come back as B, A, C. SQLite sorts NULL createdTimestamp values
    // last under DESC, and created_at only breaks ties.
    final String _sql = "\n"
            + "            SELECT * FROM chats \n"
            + "            WHERE type != ? \n"
            + "            ORDER BY createdTimestamp DESC, created_at DESC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // This runs on the caller's thread, so Room rejects the call on the main thread unless
    // main-thread queries were allowed when the database was built.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDialogChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogChatUrl");
        final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
        final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
        final int _cursorIndexOfDialogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
        final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
        final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
        final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
        final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
        final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
        final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
        final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
        final ArrayMap<String, ArrayList<ConversationUser>> _collectionChatUser = new ArrayMap<String, ArrayList<ConversationUser>>();
        // Uses the same two-pass scheme: ids are gathered first so that members come from one
        // batched query.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (_collectionChatUser.get(_tmpKey) == null) {
            _collectionChatUser.put(_tmpKey, new ArrayList<ConversationUser>());
          }
        }
        _cursor.moveToPosition(-1);
        // Member lists for all collected ids are filled before the second pass, inside the same
        // transaction as the chats query.
        __fetchRelationshipchatUserAscomGojekConversationsDatabaseChatsConversationsUser(_collectionChatUser);
        final List<ConversationsChatDialogWithUsers> _result = new ArrayList<ConversationsChatDialogWithUsers>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ConversationsChatDialog _tmpChatDialog;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDialogChatUrl) && _cursor.isNull(_cursorIndexOfReadOnly) && _cursor.isNull(_cursorIndexOfClientType) && _cursor.isNull(_cursorIndexOfDialogCreatedAt) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageText) && _cursor.isNull(_cursorIndexOfCreatedTimestamp) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfReadReceipt) && _cursor.isNull(_cursorIndexOfMessageData) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
            _tmpChatDialog = null;
          } else {
            final ConversationsMessage _tmpDialogLastMessage;
            if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageText) && _cursor.isNull(_cursorIndexOfCreatedTimestamp) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfReadReceipt) && _cursor.isNull(_cursorIndexOfMessageData) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
              _tmpDialogLastMessage = null;
            } else {
              final String _tmpMessageId;
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
              final String _tmpMessageText;
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
              final long _tmpCreatedTimestamp;
              _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
              final String _tmpCreatedDate;
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
              final String _tmpCreatedTime;
              _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
              final String _tmpChatId;
              _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
              final int _tmpReadReceipt;
              _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
              final String _tmpMessageData;
              _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
              final String _tmpCustomType;
              _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
              final ConversationUser _tmpMessageSender;
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
                _tmpMessageSender = null;
              } else {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpChatId_1;
                _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
                final String _tmpChannel;
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                final String _tmpSendbirdId;
                _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
                final String _tmpAvatarImage;
                _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                final long _tmpLastSeenAt;
                _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
                _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
              }
              _tmpDialogLastMessage = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              _tmpDialogLastMessage.setSelected(_tmpIsSelected);
            }
            _tmpChatDialog = new ConversationsChatDialog();
            final String _tmpDialogId;
            _tmpDialogId = _cursor.getString(_cursorIndexOfId);
            _tmpChatDialog.setDialogId(_tmpDialogId);
            final String _tmpChatDialogName;
            _tmpChatDialogName = _cursor.getString(_cursorIndexOfName);
            _tmpChatDialog.setChatDialogName(_tmpChatDialogName);
            final int _tmpDialogUnreadCount;
            _tmpDialogUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _tmpChatDialog.setDialogUnreadCount(_tmpDialogUnreadCount);
            final String _tmpDialogImage;
            _tmpDialogImage = _cursor.getString(_cursorIndexOfImage);
            _tmpChatDialog.setDialogImage(_tmpDialogImage);
            final String _tmpDialogCreatedBy;
            _tmpDialogCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _tmpChatDialog.setDialogCreatedBy(_tmpDialogCreatedBy);
            final String _tmpDialogType;
            _tmpDialogType = _cursor.getString(_cursorIndexOfType);
            _tmpChatDialog.setDialogType(_tmpDialogType);
            final String _tmpDialogChatUrl;
            _tmpDialogChatUrl = _cursor.getString(_cursorIndexOfDialogChatUrl);
            _tmpChatDialog.setDialogChatUrl(_tmpDialogChatUrl);
            final boolean _tmpReadOnly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_1 != 0;
            _tmpChatDialog.setReadOnly(_tmpReadOnly);
            final String _tmpClientType;
            _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
            _tmpChatDialog.setClientType(_tmpClientType);
            final long _tmpDialogCreatedAt;
            _tmpDialogCreatedAt = _cursor.getLong(_cursorIndexOfDialogCreatedAt);
            _tmpChatDialog.setDialogCreatedAt(_tmpDialogCreatedAt);
            _tmpChatDialog.setDialogLastMessage(_tmpDialogLastMessage);
          }
          ArrayList<ConversationUser> _tmpUsersCollection = null;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpUsersCollection = _collectionChatUser.get(_tmpKey_1);
          if (_tmpUsersCollection == null) {
            _tmpUsersCollection = new ArrayList<ConversationUser>();
          }
          final ConversationsChatDialogWithUsers _item = new ConversationsChatDialogWithUsers(_tmpChatDialog,_tmpUsersCollection);
          _result.add(_item);
        }
        // Commits the read transaction. The cursor and query are released in the inner finally
        // before endTransaction runs in the outer one.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads one chat by id without its members: there is no transaction and no chat_user query. If
   * several rows matched, only the first would be used; with no match it returns null.
   */
  @Override
  public ConversationsChatDialog getChatForGivenId(String chatId) {
    final String _sql = "SELECT * FROM chats WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil for the plain cursor without any copy, since the single row is
    // read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialogChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogChatUrl");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final int _cursorIndexOfDialogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final ConversationsChatDialog _result;
      // Unlike the list queries, there is no whole-chat null test here. Any row found becomes a
      // chat object, and only its last message and sender may be null.
      if (_cursor.moveToFirst()) {
        final ConversationsChatDialog _tmpChatDialog;
        final ConversationsMessage _tmpDialogLastMessage;
        if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageText) && _cursor.isNull(_cursorIndexOfCreatedTimestamp) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfReadReceipt) && _cursor.isNull(_cursorIndexOfMessageData) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
          _tmpDialogLastMessage = null;
        } else {
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpMessageText;
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
          final long _tmpCreatedTimestamp;
          _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
          final String _tmpCreatedDate;
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
          final String _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
          final String _tmpChatId;
          _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
          final int _tmpReadReceipt;
          _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
          final String _tmpMessageData;
          _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
          final String _tmpCustomType;
          _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
          final ConversationUser _tmpMessageSender;
          if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
            _tmpMessageSender = null;
          } else {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpChatId_1;
            _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
            final String _tmpChannel;
            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            final String _tmpSendbirdId;
            _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
            final String _tmpAvatarImage;
            _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final long _tmpLastSeenAt;
            _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
            _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
          }
          _tmpDialogLastMessage = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp != 0;
          _tmpDialogLastMessage.setSelected(_tmpIsSelected);
        }
        _tmpChatDialog = new ConversationsChatDialog();
        final String _tmpDialogId;
        _tmpDialogId = _cursor.getString(_cursorIndexOfId);
        _tmpChatDialog.setDialogId(_tmpDialogId);
        final String _tmpChatDialogName;
        _tmpChatDialogName = _cursor.getString(_cursorIndexOfName);
        _tmpChatDialog.setChatDialogName(_tmpChatDialogName);
        final int _tmpDialogUnreadCount;
        _tmpDialogUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _tmpChatDialog.setDialogUnreadCount(_tmpDialogUnreadCount);
        final String _tmpDialogImage;
        _tmpDialogImage = _cursor.getString(_cursorIndexOfImage);
        _tmpChatDialog.setDialogImage(_tmpDialogImage);
        final String _tmpDialogCreatedBy;
        _tmpDialogCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _tmpChatDialog.setDialogCreatedBy(_tmpDialogCreatedBy);
        final String _tmpDialogType;
        _tmpDialogType = _cursor.getString(_cursorIndexOfType);
        _tmpChatDialog.setDialogType(_tmpDialogType);
        final String _tmpDialogChatUrl;
        _tmpDialogChatUrl = _cursor.getString(_cursorIndexOfDialogChatUrl);
        _tmpChatDialog.setDialogChatUrl(_tmpDialogChatUrl);
        final boolean _tmpReadOnly;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp_1 != 0;
        _tmpChatDialog.setReadOnly(_tmpReadOnly);
        final String _tmpClientType;
        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        _tmpChatDialog.setClientType(_tmpClientType);
        final long _tmpDialogCreatedAt;
        _tmpDialogCreatedAt = _cursor.getLong(_cursorIndexOfDialogCreatedAt);
        _tmpChatDialog.setDialogCreatedAt(_tmpDialogCreatedAt);
        _tmpChatDialog.setDialogLastMessage(_tmpDialogLastMessage);
        _result = _tmpChatDialog;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the sum of unread_count over chats whose type differs from the argument. With counts 2
   * and 3 in qualifying rows it emits 5. With no qualifying rows, SUM yields NULL and the LiveData
   * emits null, not 0. Only chats is observed, so member or message writes do not trigger a
   * re-run.
   */
  @Override
  public LiveData<Integer> getTotalUnreadCount(String type) {
    final String _sql = "SELECT SUM(chats.unread_count) FROM chats WHERE type != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the single SUM result; checking isNull keeps an empty sum as null
            // instead of a number.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one chat's unread_count, re-read on every change to chats. It emits null both when no
   * chat has that id and when the stored value is NULL.
   */
  @Override
  public LiveData<Integer> getUnreadCount(String chatId) {
    final String _sql = "SELECT unread_count from chats WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks a chat up by its name column and returns its URL and client type. For a chat named g1
   * with URL u1 and client type t1, it returns ClientChannelDetails built from t1 and u1. With no
   * such name it returns null, and with several matches it uses the first row.
   */
  @Override
  public ClientChannelDetails getChannelUrlForGroupBooking(String groupBookingId) {
    final String _sql = "SELECT dialogChatUrl , client_type from chats WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupBookingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupBookingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDialogChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogChatUrl");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final ClientChannelDetails _result;
      if (_cursor.moveToFirst()) {
        final String _tmpDialogChatUrl;
        _tmpDialogChatUrl = _cursor.getString(_cursorIndexOfDialogChatUrl);
        final String _tmpClientType;
        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        // The constructor takes client type first and URL second, the reverse of the SELECT column
        // order; swapping these would mix the two strings up.
        _result = new ClientChannelDetails(_tmpClientType,_tmpDialogChatUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The result has a single column, so index 0 is client_type. A missing chat and a NULL
   * client_type both return null.
   */
  @Override
  public String getChannelClientType(String chatId) {
    final String _sql = "SELECT client_type from chats WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a chat's messages newest first, dismissed ones included. By contrast,
   * getConversationsMessagesLiveData hides ids listed in dismissed_chat_message. An unknown or
   * null chatId yields an empty list, not null.
   */
  @Override
  public List<ConversationsMessage> getConversationsMessages(String chatId) {
    final String _sql = "\n"
            + "            SELECT * FROM chat_message \n"
            + "            WHERE chatId = ? \n"
            + "            ORDER BY createdTimestamp DESC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final List<ConversationsMessage> _result = new ArrayList<ConversationsMessage>(_cursor.getCount());
      // Each row becomes one message. Rows from chat_message always rebuild as non-null objects;
      // only the sender can be null.
      while (_cursor.moveToNext()) {
        final ConversationsMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        final long _tmpCreatedTimestamp;
        _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
        final int _tmpReadReceipt;
        _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
        final String _tmpMessageData;
        _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
        final String _tmpCustomType;
        _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
        final ConversationUser _tmpMessageSender;
        if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
          _tmpMessageSender = null;
        } else {
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpChatId_1;
          _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
          final String _tmpChannel;
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
          final String _tmpSendbirdId;
          _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
          final String _tmpAvatarImage;
          _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
          final String _tmpUserName;
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
          _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
        }
        _item = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the newest message of the chat whose dialogChatUrl matches, skipping messages whose
   * readReceipt is in the list. For a list [2, 3], the SQL gets NOT IN (?,?), the URL binds at 1
   * and the values at 2 and 3. The newest message with any other readReceipt is returned, or null
   * if none qualifies. The list must not be null, since its size is read before binding.
   */
  @Override
  public String getLatestSentMessageId(String channelUrl, List<Integer> readReceipt) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT chat_message.messageId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            from chat_message INNER JOIN chats ON chat_message.chatId = chats.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE chats.dialogChatUrl = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND chat_message.readReceipt NOT IN (");
    // An empty list produces NOT IN (), which SQLite accepts and treats as true, so every message
    // of the chat qualifies.
    final int _inputSize = readReceipt.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY chat_message.createdTimestamp DESC LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    final String _sql = _stringBuilder.toString();
    // Reserves one slot for the URL plus one per list entry; RoomSQLiteQuery.acquire may hand back
    // a pooled query sized for at least this many.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUrl);
    }
    _argIndex = 2;
    for (Integer _item : readReceipt) {
      // If the list contains a null, NOT IN evaluates to NULL for every message not otherwise
      // excluded, so the query finds nothing and null is returned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // LIMIT 1 leaves at most one row, and column 0 is its messageId.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors getLatestSentMessageId with ascending order, so it returns the oldest qualifying
   * message id of the chat instead of the newest.
   */
  @Override
  public String getFirstMessageId(String channelUrl, List<Integer> readReceipt) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT chat_message.messageId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            from chat_message INNER JOIN chats ON chat_message.chatId = chats.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE chats.dialogChatUrl = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND chat_message.readReceipt NOT IN (");
    final int _inputSize = readReceipt.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY chat_message.createdTimestamp ASC LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUrl);
    }
    _argIndex = 2;
    for (Integer _item : readReceipt) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits a chat's messages newest first, leaving out any message whose id appears in
   * dismissed_chat_message. Both tables are observed, so inserting a dismissed id through
   * insertDismissedConversationMessage re-runs the query and that message drops out of the next
   * emission.
   */
  @Override
  public LiveData<List<ConversationsMessage>> getConversationsMessagesLiveData(String chatId) {
    final String _sql = "\n"
            + "            SELECT * FROM chat_message \n"
            + "            WHERE chatId = ? AND messageId \n"
            + "            NOT IN (SELECT messageId FROM dismissed_chat_message) \n"
            + "            ORDER BY createdTimestamp DESC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Passing false runs the callable on the plain query executor, because a single SELECT needs
    // no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chat_message","dismissed_chat_message"}, false, new Callable<List<ConversationsMessage>>() {
      @Override
      public List<ConversationsMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
          final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
          final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
          final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
          final List<ConversationsMessage> _result = new ArrayList<ConversationsMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConversationsMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            final long _tmpCreatedTimestamp;
            _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
            final int _tmpReadReceipt;
            _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
            final String _tmpMessageData;
            _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
            final String _tmpCustomType;
            _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
            final ConversationUser _tmpMessageSender;
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
              _tmpMessageSender = null;
            } else {
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpChatId_1;
              _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
              final String _tmpChannel;
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              final String _tmpSendbirdId;
              _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
              final String _tmpAvatarImage;
              _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
              final String _tmpUserName;
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final long _tmpLastSeenAt;
              _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
              _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
            }
            _item = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same mapping as getChatForGivenId but matches on dialogChatUrl; returns the first
   * matching row or null.
   */
  @Override
  public ConversationsChatDialog getConversationsChatDialog(String dialogChatUrl) {
    final String _sql = "SELECT * FROM chats WHERE dialogChatUrl= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dialogChatUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dialogChatUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialogChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogChatUrl");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final int _cursorIndexOfDialogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final ConversationsChatDialog _result;
      if (_cursor.moveToFirst()) {
        final ConversationsChatDialog _tmpChatDialog;
        final ConversationsMessage _tmpDialogLastMessage;
        if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageText) && _cursor.isNull(_cursorIndexOfCreatedTimestamp) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfReadReceipt) && _cursor.isNull(_cursorIndexOfMessageData) && _cursor.isNull(_cursorIndexOfCustomType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
          _tmpDialogLastMessage = null;
        } else {
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          final String _tmpMessageText;
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
          final long _tmpCreatedTimestamp;
          _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
          final String _tmpCreatedDate;
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
          final String _tmpCreatedTime;
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
          final String _tmpChatId;
          _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
          final int _tmpReadReceipt;
          _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
          final String _tmpMessageData;
          _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
          final String _tmpCustomType;
          _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
          final ConversationUser _tmpMessageSender;
          if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
            _tmpMessageSender = null;
          } else {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpChatId_1;
            _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
            final String _tmpChannel;
            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            final String _tmpSendbirdId;
            _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
            final String _tmpAvatarImage;
            _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final long _tmpLastSeenAt;
            _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
            _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
          }
          _tmpDialogLastMessage = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp != 0;
          _tmpDialogLastMessage.setSelected(_tmpIsSelected);
        }
        _tmpChatDialog = new ConversationsChatDialog();
        final String _tmpDialogId;
        _tmpDialogId = _cursor.getString(_cursorIndexOfId);
        _tmpChatDialog.setDialogId(_tmpDialogId);
        final String _tmpChatDialogName;
        _tmpChatDialogName = _cursor.getString(_cursorIndexOfName);
        _tmpChatDialog.setChatDialogName(_tmpChatDialogName);
        final int _tmpDialogUnreadCount;
        _tmpDialogUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _tmpChatDialog.setDialogUnreadCount(_tmpDialogUnreadCount);
        final String _tmpDialogImage;
        _tmpDialogImage = _cursor.getString(_cursorIndexOfImage);
        _tmpChatDialog.setDialogImage(_tmpDialogImage);
        final String _tmpDialogCreatedBy;
        _tmpDialogCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _tmpChatDialog.setDialogCreatedBy(_tmpDialogCreatedBy);
        final String _tmpDialogType;
        _tmpDialogType = _cursor.getString(_cursorIndexOfType);
        _tmpChatDialog.setDialogType(_tmpDialogType);
        final String _tmpDialogChatUrl;
        _tmpDialogChatUrl = _cursor.getString(_cursorIndexOfDialogChatUrl);
        _tmpChatDialog.setDialogChatUrl(_tmpDialogChatUrl);
        final boolean _tmpReadOnly;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp_1 != 0;
        _tmpChatDialog.setReadOnly(_tmpReadOnly);
        final String _tmpClientType;
        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        _tmpChatDialog.setClientType(_tmpClientType);
        final long _tmpDialogCreatedAt;
        _tmpDialogCreatedAt = _cursor.getLong(_cursorIndexOfDialogCreatedAt);
        _tmpChatDialog.setDialogCreatedAt(_tmpDialogCreatedAt);
        _tmpChatDialog.setDialogLastMessage(_tmpDialogLastMessage);
        _result = _tmpChatDialog;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves a chat URL to its id, the value that chat_message.chatId and chat_user.chat_id are
   * matched against elsewhere in this class. Returns null when no chat has that URL.
   */
  @Override
  public String getChatIdFromChatUrl(String chatUrl) {
    final String _sql = "SELECT id FROM chats WHERE dialogChatUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches members on the channel column and sendbirdId together and returns the first matching
   * row, or null. With a duplicated pair, the other rows are ignored.
   */
  @Override
  public ConversationUser getConversationsUser(String channelUrl, String sendbirdId) {
    final String _sql = "SELECT * FROM chat_user WHERE channel= ? AND sendbirdId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUrl);
    }
    _argIndex = 2;
    if (sendbirdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendbirdId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final ConversationUser _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpSendbirdId;
        _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
        final String _tmpAvatarImage;
        _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final long _tmpLastSeenAt;
        _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
        _result = new ConversationUser(_tmpUserId,_tmpChatId,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all members whose channel equals the argument, in no guaranteed order since the SQL
   * has no ORDER BY; returns an empty list when none match.
   */
  @Override
  public List<ConversationUser> getConversationsUsers(String channelUrl) {
    final String _sql = "SELECT * FROM chat_user WHERE channel= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final List<ConversationUser> _result = new ArrayList<ConversationUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConversationUser _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpSendbirdId;
        _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
        final String _tmpAvatarImage;
        _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final long _tmpLastSeenAt;
        _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
        _item = new ConversationUser(_tmpUserId,_tmpChatId,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single message by id, with its sender and isSelected flag, or null when absent.
   */
  @Override
  public ConversationsMessage getConversationsMessage(String id) {
    final String _sql = "SELECT * FROM chat_message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimestamp");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipt");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageData");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final ConversationsMessage _result;
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        final long _tmpCreatedTimestamp;
        _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfMessageChatId);
        final int _tmpReadReceipt;
        _tmpReadReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
        final String _tmpMessageData;
        _tmpMessageData = _cursor.getString(_cursorIndexOfMessageData);
        final String _tmpCustomType;
        _tmpCustomType = _cursor.getString(_cursorIndexOfCustomType);
        final ConversationUser _tmpMessageSender;
        if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfSendbirdId) && _cursor.isNull(_cursorIndexOfAvatarImage) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLastSeenAt)) {
          _tmpMessageSender = null;
        } else {
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpChatId_1;
          _tmpChatId_1 = _cursor.getString(_cursorIndexOfChatId);
          final String _tmpChannel;
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
          final String _tmpSendbirdId;
          _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
          final String _tmpAvatarImage;
          _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
          final String _tmpUserName;
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
          _tmpMessageSender = new ConversationUser(_tmpUserId,_tmpChatId_1,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
        }
        _result = new ConversationsMessage(_tmpMessageId,_tmpMessageText,_tmpMessageSender,_tmpCreatedTimestamp,_tmpCreatedDate,_tmpCreatedTime,_tmpChatId,_tmpReadReceipt,_tmpMessageData,_tmpCustomType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The IN list has one placeholder per id, so the statement is compiled on each call instead of
   * being held as a shared field. For ids [a, b], the SQL is DELETE FROM chats where id IN (?,?)
   * with a at 1 and b at 2. Member rows are not removed here; deleteUsersForConversations covers
   * them.
   */
  @Override
  public void deleteConversations(List<String> chats) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM chats where id IN (");
    // An empty list yields IN (), which SQLite treats as false, so nothing is deleted.
    final int _inputSize = chats.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : chats) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form of deleteUsersForConversation: removes the members of every listed chat in one
   * statement and one transaction.
   */
  @Override
  public void deleteUsersForConversations(List<String> chatIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM chat_user WHERE chat_id IN (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : chatIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets readReceipt to readReceiptToMark on every message of the chat found by URL, except
   * messages whose current readReceipt is in the list. With readReceiptToMark = 3 and the list [3,
   * 4], messages at 1 or 2 become 3, and those at 3 or 4 keep their value. The mark binds at 1,
   * the URL at 2, and list entries from 3 onward.
   */
  @Override
  protected void markChannelAsRead(String channelUrl, int readReceiptToMark,
      List<Integer> readReceipts) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            UPDATE chat_message SET readReceipt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // The scalar subquery turns the URL into a chat id. When no chat has that URL it yields NULL,
    // chatId = NULL matches nothing, and no message changes. If several chats share the URL,
    // SQLite uses the first row the subquery returns.
    _stringBuilder.append("            WHERE chatId = (SELECT id FROM chats WHERE dialogChatUrl = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND readReceipt NOT IN (");
    final int _inputSize = readReceipts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readReceiptToMark);
    _argIndex = 2;
    if (channelUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelUrl);
    }
    _argIndex = 3;
    for (Integer _item : readReceipts) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks messages of one chat up to the point every other member has seen. For a list of N
   * values, the bind layout is: mark at 1, chatId at 2, list entries at 3 through 2 + N, and
   * chatId again at 3 + N. With N = 2 that is positions 1, 2, 3–4 and 5.
   */
  @Override
  public void updateReadStatus(String chatId, int readReceiptToMark, List<Integer> readReceipts) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE chat_message SET readReceipt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // chatId is compared with LIKE, so % and _ in the argument act as wildcards and ASCII letters
    // match regardless of case.
    _stringBuilder.append("        WHERE chatId like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND readReceipt NOT IN (");
    final int _inputSize = readReceipts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // This is a correlated subquery: for each candidate message, it takes the smallest lastSeenAt
    // among that chat's members other than the message's own sender. If the other members have
    // lastSeenAt 100 and 150, a message at 90 is updated and one at 120 is not. With no other
    // members, MIN gives NULL and no message of the chat is updated.
    _stringBuilder.append("        AND createdTimestamp <= (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT MIN(lastSeenAt) FROM chat_user ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE chat_id like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // chat_message.user_id here refers to the row being updated, which ties the subquery to each
    // message. IS NOT treats NULL as a value, so a message whose sender user_id is NULL compares
    // against every member with a user_id.
    _stringBuilder.append("            AND chat_message.user_id IS NOT chat_user.user_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readReceiptToMark);
    _argIndex = 2;
    // A null chatId binds NULL into both LIKE positions. LIKE with NULL yields NULL, so no message
    // is updated.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex = 3;
    for (Integer _item : readReceipts) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Matches where the loop stopped, 3 + N, which is 5 for N = 2 and 3 for an empty list.
    _argIndex = 3 + _inputSize;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the lists already in _map with chat_user rows whose chat_id is one of the map's keys. It
   * returns nothing and writes only into those lists. Callers must put a list under each key
   * first, because rows whose key has no list are skipped.
   */
  private void __fetchRelationshipchatUserAscomGojekConversationsDatabaseChatsConversationsUser(
      final ArrayMap<String, ArrayList<ConversationUser>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, so there is no query at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 keys
    if (_map.size() > 999) {
      // The split keeps each IN list within SQLite's long-standing default limit of 999 bound
      // parameters. With 2100 keys, the recursive calls run with 999, 999 and then the remaining
      // 102 keys.
      ArrayMap<String, ArrayList<ConversationUser>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConversationUser>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        // Each inner map entry shares the list object from _map, so members added during the
        // recursive call land in the caller's lists without any copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipchatUserAscomGojekConversationsDatabaseChatsConversationsUser(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConversationUser>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the size is an exact multiple of 999, the counter is 0
      // here and nothing more is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipchatUserAscomGojekConversationsDatabaseChatsConversationsUser(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only member columns for the listed chats, filtered by chat_id to match the map's
    // keys.
    _stringBuilder.append("SELECT `user_id`,`chat_id`,`channel`,`sendbirdId`,`avatarImage`,`userName`,`phoneNumber`,`lastSeenAt` FROM `chat_user` WHERE `chat_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing, so a result without chat_id leaves every
      // list empty rather than failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chat_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining indexes use the throwing lookup. chat_id is read twice: once as the grouping
      // key and once as a ConversationUser field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSendbirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdId");
      final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarImage");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      // Every row is appended to the list of its chat_id, so a chat with three members gets three
      // ConversationUser objects in the order SQLite returns them.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ConversationUser> _tmpRelation = _map.get(_tmpKey);
        // Guards against a key that has no list in the map; such a row is dropped.
        if (_tmpRelation != null) {
          final ConversationUser _item_1;
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpChatId;
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
          final String _tmpChannel;
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
          final String _tmpSendbirdId;
          _tmpSendbirdId = _cursor.getString(_cursorIndexOfSendbirdId);
          final String _tmpAvatarImage;
          _tmpAvatarImage = _cursor.getString(_cursorIndexOfAvatarImage);
          final String _tmpUserName;
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final long _tmpLastSeenAt;
          _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
          _item_1 = new ConversationUser(_tmpUserId,_tmpChatId,_tmpChannel,_tmpSendbirdId,_tmpAvatarImage,_tmpUserName,_tmpPhoneNumber,_tmpLastSeenAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
