/*
 * Plain stand-in for the maker's sign-in service client (trueguidelogindesktop.TrueGuideLogin). It
 * holds no users of its own: it keeps the module and role it is given and answers every sign-in
 * call with no user, so that the callers run. Staff log in through the server's own tables.
 */
package trueguidelogindesktop;

import trueguidelibrary.TrueGuideLibrary;

public class TrueGuideLogin {
    public String rcv_passwd = "";
    public LoginUtil tutil = new LoginUtil();
    TrueGuideLibrary log;
    String module = "", role = "", version = "";

    public TrueGuideLogin(TrueGuideLibrary log) {
        this.log = log;
    }

    public void SetttingModuleAndRole(String module, String role, String version) {
        this.module = module;
        this.role = role;
        this.version = version;
    }

    public void handleLogin_select_user_id() {
        tutil.userid = "";
        tutil.status = "";
    }

    public void get_password() {
        rcv_passwd = "";
    }

    /* The signed-in user, none here. */
    public static class LoginUtil {
        String userid = "", status = "";

        public String GetUserID() {
            return userid;
        }

        public String GetStatus() {
            return status;
        }
    }
}
