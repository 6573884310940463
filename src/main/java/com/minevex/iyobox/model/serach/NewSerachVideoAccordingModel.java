/*
 * Same search reply shape as the other search models, but with public fields only and static
 * nested classes. This lets TypevideolistEntity and VideoSourCeinfoEntity be created without an
 * outer instance.
 */
package com.minevex.iyobox.model.serach;

import java.util.List;

public class NewSerachVideoAccordingModel {

	public static class TypevideolistEntity {

		/**
		 * Typed Object rather than String, so it can hold any value, and callers cast or convert
		 * it.
		 */
		public Object actorname;

		public String curepisodesnums;
		public String episodesnums;
		public String hd_url;
		public String ordinary_url;
		public String playcount;
		public String seriesid;
		public String seriesname;
		public String super_clearurl;
		public String updateepisodescount;
		public String url;
		public List<VideoSourCeinfoEntity> VideoSourCeinfo;

		public int VideoSourceCount;
		public int videogroupid;
		public String videogroupimgurl;
		public String videogroupname;
		public String videoid;
		public String videoimgurl;
		public String videomark;
		public String videoname;
		public String videotype;
		public static class VideoSourCeinfoEntity {

			public String SourceInfoKey;
			public String SourceInfoName;
			public String SourceLogo;
		}

	}

	public int errorid;
	public String errorinfo;
	public List<TypevideolistEntity> typevideolist;

	public int typevideolistcount;

}
