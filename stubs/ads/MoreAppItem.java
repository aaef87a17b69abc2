package ads;

/**
 * Stand-in for the ad SDK's entry of the more-apps list: one app of the config.
 */
public class MoreAppItem {
    public String id, name, packageName, logoUrl, status, rating, size, description;
    public boolean installed;

    public MoreAppItem(String id, String name, String packageName, String logoUrl, String status,
                       String rating, String size, boolean installed) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.logoUrl = logoUrl;
        this.status = status;
        this.rating = rating;
        this.size = size;
        this.installed = installed;
        this.description = rating + " \u2605   " + size;
    }
}
