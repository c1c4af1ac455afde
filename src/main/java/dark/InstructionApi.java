package dark;

public interface InstructionApi {
    /**
     * Instructions come from one fixed JSON path; the call takes no parameters.
     */
    @RequestPath(path = "scanMyQR/json/scanMyQRInstruction.json")
    Single<InstructionsResponse> getInstructions();
}
