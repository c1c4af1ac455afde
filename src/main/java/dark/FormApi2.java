package dark;

public interface FormApi2 {
  /**
   * formName fills the {name} segment; the body is read directly into FormResponseEntity.
   */
  @Get(value = "/lead/v1/forms/name/{name}")
  Single<FormResponseEntity> getFormByName(@Path(value = "name") String formName);
}
