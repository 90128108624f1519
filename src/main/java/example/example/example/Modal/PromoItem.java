/*
 * Mutable holder for the seven string fields of one promoted app, each null until its setter runs.
 * More_adapter reads the image URL, title, description, extra and link. The link is appended as a
 * package id to store URLs, and an extra longer than one character is opened in its place.
 */
package example.example.example.Modal;

/** A promoted app from the app server, as MainActivity fills it. */
public class PromoItem {
    private String name, link, imageUrl, title, packageName, extra, description;

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
