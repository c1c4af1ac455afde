/*
 * Adapts an InAppMessage for data binding in a list row: the subject as title, the creation date
 * as subtitle, and a click listener that opens MessageDetailActivity.
 */
package dark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvaria.driver.message.MessageDetailActivity;
import androidx.databinding.BaseObservable;

public class MessageItem extends BaseObservable {

    private int position;
    private InAppMessage message;

    public MessageItem(InAppMessage message, int position) {
        this.message = message;
        this.position = position;
    }

    public String getTitle() {
        return message.getSubject();
    }

    public String getSubtitle() {
        return message.getCreatedDate();
    }

    public View.OnClickListener createDetailClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MessageDetailActivity.class);
                Bundle bundle = new Bundle();
                // Only the index given at construction travels, under message_position, so the
                // detail screen receives a position rather than the message itself.
                bundle.putInt("message_position", position);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        };
    }
}
