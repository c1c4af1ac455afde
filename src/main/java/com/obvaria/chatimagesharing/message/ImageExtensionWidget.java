package com.obvaria.chatimagesharing.message;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

import dark.ChatDetailActivity;
import dark.ChatEventReporter;
import dark.ConversationsChatDialog;
import dark.ImageApi;
import dark.ImageLoader5;
import dark.ImageStore;
import dark.InputTypeProvider;
import dark.AppResourceProvider;

/**
 * The message view of a picture sent in a chat ("gochat.picture"): the image of the given id in
 * the given channel. The image API's URL answer (ImageKeyResponse) carries no address yet, so the
 * view shows the picture that this phone sent under that id (ChatImageUploader keeps it under the
 * server's name), else the picture's placeholder. A tap opens the picture on its own screen.
 */
public final class ImageExtensionWidget extends AppCompatImageView {
    private final String imageId;
    private final ConversationsChatDialog channel;
    private final ImageApi chatEndpoint;
    private final ImageStore fileStore;
    private final ImageLoader5 imageLoader;
    private final ChatEventReporter eventReporter;

    public ImageExtensionWidget(Context context, String imageId, ConversationsChatDialog channel, ImageApi chatEndpoint, AppResourceProvider imageCache, ImageStore fileStore, ImageLoader5 imageLoader, InputTypeProvider schedulers, ChatEventReporter eventReporter) {
        super(context);
        this.imageId = imageId;
        this.channel = channel;
        this.chatEndpoint = chatEndpoint;
        this.fileStore = fileStore;
        this.imageLoader = imageLoader;
        this.eventReporter = eventReporter;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageResource(android.R.drawable.ic_menu_gallery);
        final File picture = new File(new File(fileStore.getFilesDir(), "chat"), imageId + ".jpg");
        if (picture.exists()) {
            imageLoader.loadFile(picture, this);
        }
        setOnClickListener(view -> ChatDetailActivity.COMPANION.start(context, channel.getDialogId(), picture.getPath(), null, null));
    }
}
