package dark;

/**
 * One runtime permission to ask for: the request code its result comes back with, the Android
 * permission name, and its rationale content.
 */
public final class Permission {
    private final int requestCode;
    private final String name;
    private final PermissionContent content;

    public Permission(int requestCode, String name, PermissionContent content) {
        this.requestCode = requestCode;
        this.name = name;
        this.content = content;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public final String getName() {
        return name;
    }

    public final PermissionContent getContent() {
        return content;
    }
}
