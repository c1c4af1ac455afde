/*
 * Implements the document use case on top of a lead repository and a city repository, and runs the
 * repository work on the RxJava IO scheduler with subscribeOn. Lead responses arrive as raw maps
 * and pass through toLead and LeadMapper to become Lead objects. Document calls merge repository
 * entities with what the lead already holds. Lead and document writes follow one rule: a known id
 * selects the update call, otherwise the create call is used.
 */
package dark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class DocumentUseCaseImpl implements DocumentUseCase {
    private final LeadRepository2 leadRepo;
    private final CityDetailRepository cityRepo;

    public DocumentUseCaseImpl(final LeadRepository2 leadRepo, final CityDetailRepository cityRepo) {
        this.leadRepo = leadRepo;
        this.cityRepo = cityRepo;
    }

    @Override
    public Single<DriverCreationModel> createDriver(final Lead app) {

        return leadRepo.createDriver(app.getId()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<DocumentImage>> getDocuments(final Lead app) {

        // Fetches the form definitions for this lead; each form becomes one DocumentImage, in the
        // same order.
        final Single<List<LeadDocumentFormEntity>> single = leadRepo.fetchDocumentForms(app.getId());


        return single.map(new Function<List<LeadDocumentFormEntity>, List<DocumentImage>>() {
            @Override
            public final List<DocumentImage> apply(List<LeadDocumentFormEntity> formEntities) {
                // Presizes the list to the form count, or to 10 when the value is not a
                // Collection. For each form, the lead's existing document with the same key
                // supplies the id, the field lists and the extras. A form with no saved document
                // yields an image with those four values set to null.
                final List<DocumentImage> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formEntities, 10));
                for (final LeadDocumentFormEntity item : formEntities) {
                    final DocumentImage existing = app.findItem(item.getKey());

                    final DocumentImage image = new DocumentImage(existing != null ? existing.getId() : null,
                            item.getName(),
                            item.getKey(),
                            item.getFormName(),
                            item.isOptional(),
                            item.isOcrAble(),
                            existing != null ? existing.getRequiredFields() : null,
                            existing != null ? existing.getOptionalFields() : null);
                    image.setExtras(existing != null ? existing.getExtras() : null);
                    images.add(image);
                }

                return images;
            }
        }).subscribeOn(Schedulers.io());

    }

    @Override
    public Single<Lead> submitLead(final String leadId, final Map<String, Object> bodyMap) {
        Single<Map<String, Object>> single;

        // A null leadId means a new lead, so createLead is called. Otherwise updateLead is used,
        // and only a null Single from it also falls back to createLead.
        Single<Map<String, Object>> map = leadId != null ? leadRepo.updateLead(leadId, bodyMap) : null;
        if (map != null) {
            single = map;
        } else {
            single = leadRepo.createLead(bodyMap);
        }
        return toLead(single).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Lead> getLeadById(final String id) {
        return toLead(leadRepo.fetchLead(id)).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Lead> fetchLead() {
        return toLead(leadRepo.fetchOfflineLead()).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<CityDetail>> getCities(String query) {
        return cityRepo.getCities(query).subscribeOn(Schedulers.io());
    }


    @Override
    public Single<DocumentImage> updateDocument(final Lead app, final DocumentImage item, HashMap<String, Object> list) {

        final LeadDocumentRequest entity = new LeadDocumentRequest(item.getSubtitle(), item.getTitle(), list);

        /* Update the document when it already has an id, else create it */
        final Single<LeadDocumentEntity> source;

        // Same update-or-create choice as submitLead: a document that already has an id is updated
        // under this lead, and one without an id is created.
        Single<LeadDocumentEntity> lead = item.getId() != null ? leadRepo.updateDocument(app.getId(), item.getId(), entity) : null;

        if (lead != null) {
            source = lead;
        } else {
            source = leadRepo.createDocument(app.getId(), entity);
        }

        return source.map(new Function<LeadDocumentEntity, DocumentImage>() {

            @Override
            public final DocumentImage apply(LeadDocumentEntity leadDocumentEntity) {

                // The result keeps the caller's title, subtitle, description and both flags, but
                // takes the id, both error maps and the form data from the response, so a newly
                // created document gains its id here.
                final DocumentImage image = new DocumentImage(leadDocumentEntity.getId(),
                        item.getTitle(),
                        item.getSubtitle(),
                        item.getDescription(),
                        item.isMandatory(),
                        item.isEditable(),
                        leadDocumentEntity.getUnresolvedErrors(),
                        leadDocumentEntity.getErrors());
                image.setExtras(leadDocumentEntity.getFormData());

                return image;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Every lead call in this class returns a raw map; mapping it through the shared LeadMapper
     * instance turns it into a Lead.
     */
    private Single<Lead> toLead(Single<Map<String, Object>> leadResult) {

        return leadResult.map(LeadMapper.INSTANCE);

    }

}
