/*
 * Holds five text fields for one exchange item, set and read only through matching getters and
 * setters, with no validation.
 */
package com.bradevik.elvalio.minemodule.bean;

public class JoyExchange{
		private String desc;
		private String img_url;
        /**
         * Price is kept as a string, so any arithmetic or comparison needs the caller to parse it
         * first.
         */
        private String price;
        private String small_project_path;
        private String title;

		public String getDesc() {
			return desc;
		}

		public String getImg_url() {
			return img_url;
		}

		public String getPrice() {
			return price;
		}

		public String getSmall_project_path() {
			return small_project_path;
		}

		public String getTitle() {
			return title;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setSmall_project_path(String small_project_path) {
			this.small_project_path = small_project_path;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
