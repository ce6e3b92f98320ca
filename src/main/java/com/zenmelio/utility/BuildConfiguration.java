/*
 * Loads service keys and flags once from the "config.properties" asset and hands them out through
 * getters. getInstance() creates the single instance on first use. Its constructor reads the asset
 * through the application context, so that context must exist by then, and then copies each
 * property into a field. When the asset cannot be opened, the error is only printed, properties
 * stays null, and every getter returns null or false.
 */
package com.zenmelio.utility;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.zenmelio.base.ZenmelioApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BuildConfiguration {

	private String parseAppId;
	private String parseClientKey;
	private String fbAppID;
	private boolean trackException;
	private String awsAccessKey;
	private String awsSecretkey;
	
	
	private String awsBucketName;
	
	private Properties properties = null;
	private static BuildConfiguration instance;
	
	private String bugsenseKey;
	
	/**
	 * Reading must come first, because initBuildConfigrations skips all fields while properties is
	 * null.
	 */
	private BuildConfiguration() {
		super();
		readConfigFileAssets();
		initBuildConfigrations();
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static BuildConfiguration getInstance() {
		if (instance == null) {
			instance = new BuildConfiguration();
		}
		return instance;
	}

	/**
	 * Reading the Properties file
	 */
	private void readConfigFileAssets() {
		Context context = ZenmelioApplication.getAppContext();
		Resources resources = context.getResources();

		AssetManager assetManager = resources.getAssets();

		// Read the file "config.properties" form the assets.
		try (InputStream inputStream = assetManager
					.open("config.properties")) {
			// Assigned before load, so a failed load leaves a non-null, possibly partial set that
			// initBuildConfigrations still copies from.
			properties = new Properties();
			properties.load(inputStream);
			System.err.println("The properties are now loaded");
		} catch (IOException e) {
			System.err.println("Failed to open "
					+ "config.properties" + " file");
			e.printStackTrace();
		}
	}
	
	/**
     * initializing the build configuration 
     */
    public void initBuildConfigrations() {
        // The method is public, so a later call recopies the loaded properties, but it never
        // rereads the asset.
        if (properties != null) {
            try {
            	parseAppId = getStringProperty("PARSE_APP_ID");
            	parseClientKey = getStringProperty("PARSE_CLIENT_KEY");
            	fbAppID = getStringProperty("FACEBOOK_APP_ID");
            	awsAccessKey = getStringProperty("AWS_ACCESS_KEY");
            	awsSecretkey = getStringProperty("AWS_SECRET_KEY");
            	awsBucketName = getStringProperty("AWS_BUCKET_NAME");
            	bugsenseKey =  getStringProperty("BUGSENSE_KEY");
            	trackException = getBooleanProperty("TRACK_EXCEPTION");
            	
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	 
    /**
    * return the string property
    *
    * @param key
    * @return object
    */
    private String getStringProperty(final String key) {
        // Properties.load stores String values, so the cast holds, and a missing key yields null.
        return (properties != null ? (String) properties.get(key) : null);
    }

    /**
     * Return the boolean property
     * @param key
     * @return boolean
     */
    private boolean getBooleanProperty(final String key) {
        // Only "true" in any letter case gives true: "TRUE" is true, while "false", "yes" or a
        // missing key all give false.
        boolean finalValue = false;
        String value = getStringProperty(key);

        if (value != null) {
            if (value.equalsIgnoreCase("true")) {
            	finalValue = true;
            } else if (value.equalsIgnoreCase("false")) {
                finalValue = false;
            }
        }
        return finalValue;
    }

        public String getParseAppId() {
            return this.parseAppId;
        }

        public String getParseClientKey() {
            return this.parseClientKey;
        }
        
        public String getFBAppId() {
            return this.fbAppID;
        }

        public boolean isTrackException(){
        	return this.trackException;
        }
        
        public String getAwsAccessKey(){
        	return this.awsAccessKey;
        }
        
        public String getAwsSecretkey(){
        	return this.awsSecretkey;
        }
        
        public String getBucketName(){
        	return this.awsBucketName;
        }
        
        public String getBugsenseKey(){
        	return this.bugsenseKey;
        }
       
}
