package app.core;

/**
 * What a task is asked to download; TaskManager keys its active tasks by the id.
 */
public class DownloadRequest {
    public String id;

    public DownloadRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
