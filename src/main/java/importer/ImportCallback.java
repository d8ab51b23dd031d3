package importer;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the result of the import task (true once the data is stored).
 */
public final class ImportCallback implements Consumer<Object> {
    public final ImportPresenter presenter;

    public ImportCallback(ImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        presenter.onImported(Boolean.TRUE.equals(result));
    }
}
