/*
 * Shows a login screen that loads a server list from a portal, lets the user pick a server and
 * signs in to it before opening HomeActivity. onCreate reads the device value from
 * Utils.getPhoneMac and asks for runtime permissions, then afterPermision gets a Firebase token
 * when Play Services is present. getServer sends that value and the token (or an empty string) to
 * macPortal off the UI thread, stores the Gson result in MyApp.instance.dataModelMac and calls
 * loadUI on the UI thread. loadUI fills the screen, preselects the first server through
 * setServerData, and checks maintenance mode and the app version; it may chain into callLogin.
 * State is shared through MyApp.instance (dataModelMac, loginModel, lastServerSelected) and
 * Constants.SEVER_OFFSET, so the portal data must load before any login.
 */
package com.alviria.tutv.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.ServerAdapter;
import com.alviria.tutv.databinding.ActivityLoginMacBinding;
import com.alviria.tutv.initialization.HomeActivity;
import com.alviria.tutv.models.DataModelMac;
import com.alviria.tutv.models.LoginModel;
import com.alviria.tutv.models.MenuModel;
import com.alviria.tutv.setting.AlertListener;
import com.alviria.tutv.setting.BasicAlert;
import com.alviria.tutv.utils.Constants;
import com.alviria.tutv.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMacActivity extends AppCompatActivity {

  ActivityLoginMacBinding mBinding;
  /**
   * Set by requestPermissionsAndLoad; when true, loadUI goes straight on to callLogin once the
   * portal data arrives. callLogin clears it so a later reload does not sign in again.
   */
  boolean isDirLogin = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_mac);
    // Must be set before getServer runs, because macPortal sends this value.
    MyApp.MAC_ADDRESS = Utils.getPhoneMac(this);
    mBinding.lblMacAddress.setText(MyApp.MAC_ADDRESS);
    mBinding.btnLogin.setOnClickListener(view -> {

      // With no credentials yet, the portal is reloaded with isDirLogin true so loadUI continues
      // into the login. Otherwise callLogin runs on a new thread because it blocks on
      // authenticate.
      if (MyApp.instance.loginModel == null) {
        requestPermissionsAndLoad(true);
      } else {
        new Thread(() -> callLogin(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword())).start();
      }
    });

    mBinding.btnRefresh.setOnClickListener(view -> requestPermissionsAndLoad(false));
    // The first load only fills the screen and never signs in.
    requestPermissionsAndLoad(false);
  }

  public void requestPermissionsAndLoad(boolean isDirLogin) {
    this.isDirLogin = isDirLogin;
    // Runtime permission prompts exist only from Android M; older versions continue at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      CheckSDK23Permission();
    } else {
      afterPermision();
    }
  }

  void initRecyclerView() {

    // One tab per portal entry, labelled from 1, so tab i always maps to getResult().get(i).
    List<MenuModel> menuItems = new ArrayList<>();
    for (int i = 0; i < MyApp.instance.dataModelMac.getResult().size(); i++) {
      menuItems.add(new MenuModel("Server " + (i + 1), 0));
    }
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // Both callbacks do the same thing, selecting server i. The callback type expects a return
    // value, so null is returned.
    ServerAdapter adapter = new ServerAdapter(menuItems, this,
        (server, i) -> {
          setServerData(MyApp.instance.dataModelMac.getResult().get(i));
          return null;
        }, (server, i) -> {
      setServerData(MyApp.instance.dataModelMac.getResult().get(i));
      return null;
    }
    );
    mBinding.recyclerView.setAdapter(adapter);

  }


  private void afterPermision() {

    // Both branches end in getServer on a worker thread; the Firebase branch gets there only after
    // the token task has completed.
    if (isGooglePlayServicesAvailable())
      getFirebaseToken();
    else
      new Thread(() -> getServer(false, "")).start();

  }


  public boolean isGooglePlayServicesAvailable() {
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
    return status == ConnectionResult.SUCCESS;
  }

  /**
   * Runs on a worker thread and posts every UI change through runOnUiThread. An empty user name
   * ends it without feedback.
   */
  private void callLogin(String user, String pass) {

    if (TextUtils.isEmpty(user))
      return;

    // lastServerSelected holds the last user name; signing in as a different user first has MyApp
    // refresh its data on the UI thread.
    if (!MyApp.instance.lastServerSelected.contentEquals(user))
      runOnUiThread(() -> MyApp.instance.refreshData());

    MyApp.instance.lastServerSelected = user;

    isDirLogin = false;
    // Missing app info or maintenance mode stops the login silently, because loadUI has already
    // told the user.
    if (MyApp.instance.dataModelMac.getAppInfo() == null
        || MyApp.instance.dataModelMac.getAppInfo().isMaintenanceMode())
      return;

    // When isAndroidStb is false, only an alert is shown and authenticate is never called.
    if (!MyApp.instance.dataModelMac.getAppInfo().isAndroidStb()) {
      runOnUiThread(() -> {
        final BasicAlert alert = new BasicAlert(this, "", "You are not able to " +
            "access this application");
        alert.setButtons("", "OK");
        alert.setListener(new AlertListener() {
          @Override
          public void onYes() {
            alert.dismiss();
          }

          @Override
          public void onNo() {
            alert.dismiss();
          }
        });
        alert.show();
      });
      return;
    }

    try {
      runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

      long startTime = System.nanoTime();
      String resp = MyApp.instance.getIptvclient().authenticate(user, pass);
      long estimatedTime = System.nanoTime() - startTime;
      Log.e(getClass().getSimpleName(), resp);
      Log.e("BugCheck", "authenticate success " + estimatedTime);

      // A reply that is not JSON throws here, outside the inner try, so it reaches the outer catch
      // and shows "something went wrong".
      JSONObject jsonObject = new JSONObject(resp);
      Log.e("BugCheck", "parse success ");
      try {
        // A user_info object without a username is treated as wrong credentials. A missing
        // user_info or server_info throws JSONException, which shows the same message.
        if (!jsonObject.getJSONObject("user_info").has("username")) {

          runOnUiThread(() -> {
            mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
          });
          return;
        }

        JSONObject server_info = jsonObject.getJSONObject("server_info");
        String my_timestamp = server_info.getString("timestamp_now");
        String server_timestamp = server_info.getString("time_now");
        // A non-numeric timestamp_now throws NumberFormatException, which the inner catch does not
        // handle, so the outer catch reports it.
        setServerTimeOffset(my_timestamp, server_timestamp);

        // startActivity and finish must run on the UI thread.
        runOnUiThread(this::getStart);

      } catch (JSONException e) {
        runOnUiThread(() -> {
          mBinding.layoutProgress.progressView.setVisibility(View.GONE);
          Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
        });
        e.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
      runOnUiThread(() -> {
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "something went wrong", Toast.LENGTH_SHORT).show();
      });
    }

  }

  private void getFirebaseToken() {

    // If the token task fails, the complete listener only logs and the failure listener shows a
    // toast, so getServer is not called on this path. Listener callbacks run on the main thread,
    // so getServer is moved to a new thread.
    FirebaseInstanceId.getInstance().getInstanceId()
        .addOnCompleteListener(task -> {
          if (!task.isSuccessful()) {
            Log.e("TAG", "getInstanceId failed", task.getException());
            return;
          }

          String token = task.getResult().getToken();
          new Thread(() -> getServer(false, token)).start();
          Log.d("TAG", token);
        })
        .addOnFailureListener(e -> Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show());

  }

  private void setServerTimeOffset(String my_timestamp, String server_timestamp) {
    try {
      // timestamp_now is in seconds and time_now is a date string in milliseconds. For example,
      // 1000 s against a parsed 999000 ms gives an offset of 1000 ms. If parsing fails, the
      // previous offset is kept.
      Constants.SEVER_OFFSET = 1000 * Long.parseLong(my_timestamp) - Constants.stampFormat.parse(server_timestamp).getTime();
      Log.e("offset", "" + Constants.SEVER_OFFSET);
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  private void getStart() {
    mBinding.layoutProgress.progressView.setVisibility(View.GONE);
    Intent myIntent = new Intent(this, HomeActivity.class);
    startActivity(myIntent);
    // Finishing this screen stops Back from returning to the login.
    finish();
  }


  private void getServer(boolean isFirst, String FirebaseRegToken) {
    try {
      runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

      long startTime = System.nanoTime();
      String resp = MyApp.instance.getIptvclient().macPortal(MyApp.MAC_ADDRESS, FirebaseRegToken);
      long estimatedTime = System.nanoTime() - startTime;

      Log.e("BugCheck", "authenticate success " + estimatedTime);

      try {
        Gson gson = new Gson();
        // The whole model is replaced; loadUI and callLogin read this new object.
        MyApp.instance.dataModelMac = gson.fromJson(resp, DataModelMac.class);
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
        runOnUiThread(this::loadUI);

      } catch (Exception e) {
        e.printStackTrace();
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
        runOnUiThread(() -> Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show());
      }

    } catch (Exception e) {
      e.printStackTrace();
      runOnUiThread(() -> Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show());
      runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
      finish();
    }

  }

  private void loadUI() {
    Glide.with(this).load(MyApp.instance.getAppLogo()).into(mBinding.imgLogo);
    // Both a true status and app info are required. Otherwise the portal message is shown, and a
    // null message appears as "null" because of the string concatenation.
    if (MyApp.instance.dataModelMac.getStatus() && MyApp.instance.dataModelMac.getAppInfo() != null) {
      Glide.with(mBinding.imgBg).load(MyApp.instance.dataModelMac.getAppInfo().getImgUrl())
          .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.imgBg);
      // The version shown here is the same literal that the update check parses below.
      mBinding.txtAppVersion.setText("1.4");
      mBinding.txtAppStatus.setText(MyApp.instance.dataModelMac.getAppInfo().getLoginInfo());
      // Assumes the result list has at least one entry; this fills loginModel from the first
      // server URL.
      setServerData(MyApp.instance.dataModelMac.getResult().get(0));
      if (MyApp.instance.dataModelMac.getAppInfo().isMultiPlaylist()) {
        initRecyclerView();
      }

      // Maintenance mode returns early, which skips both the update prompt and any direct login.
      // onYes also closes the activity.
      if (MyApp.instance.dataModelMac.getAppInfo().isMaintenanceMode()) {
        final BasicAlert basicAlert = new BasicAlert(this, "", "MAINTENANCE MODE ACTIVE PLEASE TRY LATER.");
        basicAlert.setButtons("", "OK");
        basicAlert.setListener(new AlertListener() {
          @Override
          public void onYes() {
            finish();
            basicAlert.dismiss();
          }

          @Override
          public void onNo() {
            basicAlert.dismiss();
          }
        });
        basicAlert.show();
        return;
      }

      // Versions are compared as decimal numbers, so "1.10" parses to 1.1 and counts as older than
      // 1.4.
      double currentVersion = Double.parseDouble("1.4");
      double newVersion = Double.parseDouble(MyApp.instance.dataModelMac.getAppInfo().getVersion());
      // When an update is offered, the direct login in the else branch does not run.
      if (currentVersion < newVersion) {
        final BasicAlert basicAlert = new BasicAlert(this, "", "New software update Available");
        basicAlert.setButtons("Update Now", "Skip");
        basicAlert.setListener(new AlertListener() {
          @Override
          public void onYes() {
            new versionUpdate().execute(MyApp.instance.dataModelMac.getAppInfo().getAppUrl());
            basicAlert.dismiss();
          }

          @Override
          public void onNo() {
            basicAlert.dismiss();
          }
        });
        basicAlert.show();
      } else if (isDirLogin) {

        if (MyApp.instance.loginModel.getUser_name() == null)
          setServerData(MyApp.instance.dataModelMac.getResult().get(0));
        // The user name may still be null here, in which case callLogin returns at once.
        new Thread(() -> callLogin(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword())).start();
      }

    } else {
      mBinding.txtNote.setVisibility(View.VISIBLE);
      mBinding.txtNote.setText(MyApp.instance.dataModelMac.getMessage() + "");
    }
  }

  /**
   * Downloads the file at params[0] to Legacy.apk in the app's files directory while showing a
   * progress dialog. doInBackground returns null on success or the exception text on failure, and
   * onPostExecute uses that to choose between installing and a "Update Failed" toast.
   */
  class versionUpdate extends AsyncTask<String, Integer, String> {
    File file;
    ProgressDialog mProgressDialog;

    @Override
    protected void onPreExecute() {
      mProgressDialog = new ProgressDialog(LoginMacActivity.this);
      mProgressDialog.setMessage(getResources().getString(R.string.request_download));
      mProgressDialog.setIndeterminate(true);
      mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      mProgressDialog.setCancelable(false);
      mProgressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
      // if we get here, length is known, now set indeterminate to false
      mProgressDialog.setIndeterminate(false);
      mProgressDialog.setMax(100);
      // progress[0] is a percentage, so the maximum is fixed at 100.
      mProgressDialog.setProgress(progress[0]);

    }

    @Override
    protected String doInBackground(String... sUrl) {
      InputStream input = null;
      OutputStream output = null;
      HttpURLConnection connection = null;
      try {
        URL url = new URL(sUrl[0]);
        connection = (HttpURLConnection) url.openConnection();
        connection.connect();

        // this will be useful to display download percentage
        // might be -1: server did not report the length
        int fileLength = connection.getContentLength();

        // download the file
        input = connection.getInputStream();
        // An old copy is deleted first, and the stream also opens without append, so the file
        // always holds only this download.
        String path = getFilesDir() + "/";
        String filefullPath = path + "Legacy.apk";
        file = new File(filefullPath);
        if (file.exists()) {
          //noinspection ResultOfMethodCallIgnored
          file.delete();
        }
        output = new FileOutputStream(file, false);

        byte data[] = new byte[4096];
        long total = 0;
        int count;
        while ((count = input.read(data)) != -1) {
          // allow canceling with back button
          if (isCancelled()) {
            input.close();
            // After cancel, AsyncTask calls onCancelled rather than onPostExecute, so no install
            // starts.
            return null;
          }
          total += count;
          // publishing the progress....
          if (fileLength > 0) // only if total length is known
            publishProgress((int) (total * 100 / fileLength));
          output.write(data, 0, count);
        }
      } catch (Exception e) {
        // Any failure becomes a non-null result, which onPostExecute reports as "Update Failed".
        return e.toString();
      } finally {
        try {
          if (output != null)
            output.close();
          if (input != null)
            input.close();
        } catch (IOException ignored) {
        }

        if (connection != null)
          connection.disconnect();
      }
      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      mProgressDialog.dismiss();
      if (result != null) {
        Toast.makeText(getApplicationContext(), "Update Failed", Toast.LENGTH_LONG).show();
      } else {
        startInstall(file);
      }
    }
  }

  /**
   * Starts the system installer for the downloaded file.
   */
  private void startInstall(File apkFile) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The authority string must match a FileProvider declared for this app, and the read grant
      // lets the installer open the content URI.
      Uri apkURI = FileProvider.getUriForFile(
          this,
          "com.alviria.tutv.provider", apkFile);
      intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivity(intent);
    } else {
      // The installer opens the file by its path: others may read it, only this app can write it.
      apkFile.setReadable(true, false);
      Intent promptInstall = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apkFile),
          "application/vnd.android.package-archive");
      promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(promptInstall);
    }
  }


  private void setServerData(String serverUrl) {
    MyApp.instance.loginModel = new LoginModel();
    try {
      URL aURL = new URL(serverUrl);
      String url = aURL.getProtocol() + "://" + aURL.getAuthority();
      Log.e("url", url);
      MyApp.instance.getIptvclient().setUrl(url);

      // Without '?', indexOf gives -1, so the whole string is split. Values are not URL-decoded,
      // and a later duplicate key overwrites an earlier one.
      String[] vars = serverUrl.substring(serverUrl.indexOf('?') + 1).split("&");
      for (int i = 0; i < vars.length; i++) {
        try {
          // A pair without '=' throws on pair[1]; the empty catch skips that pair.
          String[] pair = vars[i].split("=");
          if (pair[0].contentEquals("username"))
            MyApp.instance.loginModel.setUser_name(pair[1]);
          else if (pair[0].contentEquals("password"))
            MyApp.instance.loginModel.setPassword(pair[1]);
        } catch (Exception ex) {
        }
      }

    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

  }

  /**
   * Requests every permission that is not yet granted under request code 124, and continues at
   * once when all are already granted.
   */
  private void CheckSDK23Permission() {

    List<String> permissionsList = new ArrayList<>();
    List<String> permissionsNeeded = new ArrayList<>();

    if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
      permissionsNeeded.add("READ / WRITE SD CARD");
    if (!addPermission(permissionsList, Manifest.permission.READ_PHONE_STATE))
      permissionsNeeded.add("READPHONE");

    if (permissionsList.size() > 0)
      requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
    else
      afterPermision();
  }

  /**
   * Returns true when the permission is granted or when a rationale should be shown; the caller
   * uses this only for its permissionsNeeded list.
   */
  private boolean addPermission(List<String> permissionsList, String permission) {
    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
      permissionsList.add(permission);
      return shouldShowRequestPermissionRationale(permission);
    }
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    Log.e("PermissionsResult", "onRequestPermissionsResult");
    // Loading continues whatever the user chose and for any request code.
    afterPermision();
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
