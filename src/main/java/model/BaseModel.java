/*
 * Passes one request from a screen to the model that runs it. bind stores the view and model, then
 * getData unwraps params and hands both to request.
 */
package model;

import java.util.Map;

/**
 * A screen's presenter: bind(view, model) names the screen that gets the answers and the model that
 * makes the requests; getData(path, params) asks for one, with params a Map or an Object[]{map}.
 */
public class BaseModel {
    /** Gets each answer on the main thread, as the entity class of its path. */
    public interface ResultView {
        void onSuccess(String path, Object entity);
    }

    public ResultView view;
    public BaseModel model;

    public void bind(ResultView view, BaseModel model) {
        this.view = view;
        this.model = model;
    }

    public void getData(String path, Object params) {
        // An Object[] must hold the map at index 0; any other value that is not a Map fails the
        // cast that follows.
        Object map = params instanceof Object[] ? ((Object[]) params)[0] : params;
        (model == null ? this : model).request(path, (Map<?, ?>) map, view);
    }

    /**
     * Does nothing here, so getData with no bound model ends in this empty call.
     */
    protected void request(String path, Map<?, ?> params, ResultView view) {
    }
}
