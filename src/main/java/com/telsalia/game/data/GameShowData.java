/*
 * Holds a decoded detail response for one advertised item: a status code and message wrapping a
 * single data object. The data object carries a VIP number, one advert record, a list of rule
 * groups and a list of floating links. Each rule group holds a list of rule entries, and each
 * entry can hold child entries, so the nesting runs from data to rules to rule_list to children.
 * Every value is kept as a String or a list, exactly as set, with no parsing or defaults, and
 * unset fields stay null.
 */
package com.telsalia.game.data;

import java.util.List;

public class GameShowData {

    /**
     * As a boxed Integer this is null when absent, and unboxing it to an int without a check
     * throws NullPointerException.
     */
    private Integer status_code;
    private String message;
    /**
     * Unlike the item list response, data here is a single object rather than a list. It is null
     * until set.
     */
    private DataBean data;

    public void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public Integer getStatus_code() {
        return status_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Top-level payload. Its two lists are stored and returned by reference with no copy, so
     * changes made through a getter's result show up on this object.
     */
    public static class DataBean {

        private String vip_number;
        private AdvertBean advert;
        /**
         * Each element is one rule group. The nesting continues in RulesBean.rule_list and then in
         * RulesListBean.children.
         */
        private List<RulesBean> rules;
        private List<DetailFloatBean> detail_float;

        public void setVip_number(String vip_number) {
            this.vip_number = vip_number;
        }

        public String getVip_number() {
            return vip_number;
        }

        public void setAdvert(AdvertBean advert) {
            this.advert = advert;
        }

        public AdvertBean getAdvert() {
            return advert;
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public void setDetail_float(List<DetailFloatBean> detail_float) {
            this.detail_float = detail_float;
        }

        public List<DetailFloatBean> getDetail_float() {
            return detail_float;
        }
    }

    /**
     * A floating entry pairing a title and an image with a url. All three are plain Strings, and
     * nothing here checks that url is well formed.
     */
    public static class DetailFloatBean {

        private String title;
        private String image;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The single advert record for the detail view. It shares field names with the list item
     * record, such as price, period and package_url, but uses id where that record has advert_id,
     * and adds h5_game_url, package_size and server_name. All values stay raw text, so
     * package_size or price must be parsed by the caller.
     */
    public static class AdvertBean {

        private String id;
        private String title;
        private String period;
        private String price;
        private String price_desc;
        private String line_status;
        private String serve_end;
        private String package_url;
        private String h5_game_url;
        private String product_icon;
        private String product_banner;
        private String product_introduction;
        private String package_size;
        private String package_name;
        private String server_name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getPeriod() {
            return period;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public void setLine_status(String line_status) {
            this.line_status = line_status;
        }

        public String getLine_status() {
            return line_status;
        }

        public void setServe_end(String serve_end) {
            this.serve_end = serve_end;
        }

        public String getServe_end() {
            return serve_end;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setH5_game_url(String h5_game_url) {
            this.h5_game_url = h5_game_url;
        }

        public String getH5_game_url() {
            return h5_game_url;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public void setProduct_banner(String product_banner) {
            this.product_banner = product_banner;
        }

        public String getProduct_banner() {
            return product_banner;
        }

        public void setProduct_introduction(String product_introduction) {
            this.product_introduction = product_introduction;
        }

        public String getProduct_introduction() {
            return product_introduction;
        }

        public void setPackage_size(String package_size) {
            this.package_size = package_size;
        }

        public String getPackage_size() {
            return package_size;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getServer_name() {
            return server_name;
        }
    }

    /**
     * A named group of rules with a description. rule_list holds its entries in the order they
     * were set and may be null.
     */
    public static class RulesBean {

        private String name;
        private String description;
        private List<RulesListBean> rule_list;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setRule_list(List<RulesListBean> rule_list) {
            this.rule_list = rule_list;
        }

        public List<RulesListBean> getRule_list() {
            return rule_list;
        }
    }

    /**
     * One rule entry. Values such as limit, member_income, rank_awards and surplus_count are text,
     * so a surplus_count of "3" must be parsed before it is compared or counted. children holds
     * the sub-entries beneath this entry.
     */
    public static class RulesListBean {

        private String title;
        private String is_new;
        private String limit;
        private String member_income;
        private String member_income_desc;
        private String rank_awards;
        private String surplus_count;
        private List<ChildrenBean> children;
        private List<String> ids;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getIs_new() {
            return is_new;
        }

        /**
         * The only accessors for ids are setString and getString, so code that reads or writes the
         * ids list must call those names.
         */
        public void setString(List<String> ids) {
            this.ids = ids;
        }

        public List<String> getString() {
            return ids;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getLimit() {
            return limit;
        }

        public void setMember_income(String member_income) {
            this.member_income = member_income;
        }

        public String getMember_income() {
            return member_income;
        }

        public void setMember_income_desc(String member_income_desc) {
            this.member_income_desc = member_income_desc;
        }

        public String getMember_income_desc() {
            return member_income_desc;
        }

        public void setRank_awards(String rank_awards) {
            this.rank_awards = rank_awards;
        }

        public String getRank_awards() {
            return rank_awards;
        }

        public void setSurplus_count(String surplus_count) {
            this.surplus_count = surplus_count;
        }

        public String getSurplus_count() {
            return surplus_count;
        }
    }

    /**
     * Child entry under a rule entry. It has id and rank but lacks limit, rank_awards,
     * surplus_count and any further children, so the nesting ends at this level. Its fields have
     * package-private access, so other classes in com.telsalia.game.data can set them directly
     * without the setters.
     */
    public static class ChildrenBean {

        String id;
        String title;
        String is_new;
        String rank;
        String member_income;
        String member_income_desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        /**
         * rank is text, so ordering children by rank needs numeric parsing first: compared as
         * Strings, "10" sorts before "9".
         */
        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getMember_income() {
            return member_income;
        }

        public void setMember_income(String member_income) {
            this.member_income = member_income;
        }

        public String getMember_income_desc() {
            return member_income_desc;
        }

        public void setMember_income_desc(String member_income_desc) {
            this.member_income_desc = member_income_desc;
        }
    }
}
