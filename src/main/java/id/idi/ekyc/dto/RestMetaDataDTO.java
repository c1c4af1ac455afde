package id.idi.ekyc.dto;

/**
 * The "status" object of a REST response; no reader takes anything from it yet.
 */
public class RestMetaDataDTO {
}
