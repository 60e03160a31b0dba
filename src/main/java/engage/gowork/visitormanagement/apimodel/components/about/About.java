package engage.gowork.visitormanagement.apimodel.components.about;

import java.util.List;

/** A location's about text (HTML) and gallery image URLs. */
public class About {

    private String content;
    private List<String> images;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
