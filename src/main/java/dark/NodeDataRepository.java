package dark;

public final class NodeDataRepository<T> implements NodeDataProvider<T> {
    private final RequestHandler database;

    public NodeDataRepository(RequestHandler requestHandler) {
        this.database = requestHandler;
    }

    @Override
    public crc<T> getNodeData(final NodePath nodePath, final T t) {
        crc single = this.database.handle(nodePath).ǃ((crB) new crB() {
            @Override
            public final Object apply(Object obj) {
                final Response2 response = (Response2) obj;
                return crc.ɩ((crh) new crh() {
                    @Override
                    public final void Ι(final cqY singleEmitter) {
                        response.ɩ(new ResultListener() {
                            @Override
                            public void ǃ(bEP dataSnapshot) {
                                Object value = dataSnapshot.ι();
                                if (value != null) {
                                    singleEmitter.ι(value);
                                } else if (t != null) {
                                    singleEmitter.ι(t);
                                } else {
                                    singleEmitter.ı((Throwable) new IllegalArgumentException(String.valueOf(nodePath) + " Node is not available in firebase"));
                                }
                            }

                            @Override
                            public void Ι(DataError dataError) {
                                if (t != null) {
                                    singleEmitter.ι(t);
                                } else {
                                    singleEmitter.ı((Throwable) dataError.ǃ());
                                }
                            }
                        });
                    }
                });
            }
        });
        crc<T> result = single.ɩ(cwz.ι());
        czF.ı(result, "secureFirebaseDatabase.g…scribeOn(Schedulers.io())");
        return result;
    }
}
