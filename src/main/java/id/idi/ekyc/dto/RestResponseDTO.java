/*
 * Wraps a REST reply: JSON data, a list of RestErrorDTO entries, and a RestMetaDataDTO read from
 * the key status rather than from a key named after the field.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestResponseDTO
{
    public RestResponseDTO()
    {
    }

    /**
     * Declared as Object, so Gson reads this JSON value into generic maps, lists, strings, numbers
     * or booleans rather than into a specific DTO.
     */
    @SerializedName("data")
    private Object data;
    @SerializedName("errors")
    private List<RestErrorDTO> errors;
    @SerializedName("status")
    private RestMetaDataDTO metaData;

    public Object getData()
    {
        return this.data;
    }

    public List<RestErrorDTO> getErrors()
    {
        return this.errors;
    }

    public RestMetaDataDTO getMetaData()
    {
        return this.metaData;
    }

    public void setData(Object object)
    {
        this.data = object;
    }

    public void setErrors(List<RestErrorDTO> list)
    {
        this.errors = list;
    }

    public void setMetaData(RestMetaDataDTO restMetaDTO)
    {
        this.metaData = restMetaDTO;
    }

    public RestResponseDTO(RestMetaDataDTO restMetaDTO, Object object, List<RestErrorDTO> list)
    {
        this.metaData = restMetaDTO;
        this.data = object;
        // A null or empty error list leaves errors null. Readers therefore need to test for null,
        // not only for an empty list.
        if (list != null && !list.isEmpty())
        {
            this.errors = list;
        }
    }
}
