package dark;

/** What the face-recognition flow asks of its host screen: close, and report success. */
public interface FRBioHostView {
    void closeScreen();

    void setSuccessResult();
}
