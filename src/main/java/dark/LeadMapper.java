/*
 * Turns a raw lead response map into a Lead: the map goes through Gson into a LeadEntity, and its
 * fields are copied across. The shared INSTANCE serves as an RxJava map function.
 */
package dark;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class LeadMapper<T, R> implements Function<T, R> {
    public static final LeadMapper INSTANCE = new LeadMapper();

    public final dark.Lead convert(Map<String, ? extends Object> startData) {
        // Serializing the map and parsing it back lets Gson fill LeadEntity's typed fields, and a
        // copy of the original map is also kept inside the Lead.
        String json = new Gson().toJson(startData);
        LeadEntity entity = new Gson().fromJson(json, dark.LeadEntity.class);
        // A null type stays null; otherwise it is narrowed to int before the DriverType lookup.
        // Error maps are copied, and null ones stay null.
        dark.Lead lead = new dark.Lead(entity.getId(),
                entity.getDriverServiceId(),
                entity.getStatus(),
                (entity.getType() == null ? null : dark.DriverType.Companion.fromType((int)entity.getType())),
                new HashMap( startData),
                entity.getUnresolvedErrors() != null ?
                        new HashMap(entity.getUnresolvedErrors()) : null,
                entity.getErrors() != null ? new HashMap( entity.getErrors()) : null);

        List<DocumentImage> images = null;
        if (entity.getDocuments() != null) {
            final List<DocumentImage> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entity.getDocuments(), 10));

            for (LeadDocumentEntity documentEntity :entity.getDocuments()) {
                final LeadDocumentEntity doc = documentEntity;
                // Documents built here carry no description and have both flags false. A missing
                // documents list leaves the lead's items null, not empty.
                final DocumentImage item = new DocumentImage(doc.getId(), doc.getName(), doc.getKey(), null, false, false, doc.getUnresolvedErrors(), doc.getErrors());
                item.setExtras(doc.getFormData());
                items.add(item);
            }

            images = items;
        }
        lead.setItems(images);
        return lead;
    }

    @Override
    public R apply(T param) {
        // Unchecked casts: the input must be a Map, and the returned Lead is treated as R.
        return (R) this.convert((Map<String,?>) param);
    }

}
