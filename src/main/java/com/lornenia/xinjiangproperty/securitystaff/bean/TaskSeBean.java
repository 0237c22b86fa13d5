/*
 * Parsed form of the patrol task list. Each task has an id, a name and its plans. Each plan
 * carries its name, a status, schedule times as text, the main content, its gate post and its
 * check points. CarryTaskActivity receives one PlansBean as JSON through the intent extra "plan"
 * and reads these fields to fill its screen and its check point list.
 */
package com.lornenia.xinjiangproperty.securitystaff.bean;

import java.util.List;

/**
 * 巡逻任务
 */
public class TaskSeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private List<PlansBean> plans;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public static class PlansBean {

            private int id;
            private String name;
            /**
             * CarryTaskActivity shows "1" as night shift and every other value as day shift.
             */
            private String status;
            private String checknames_str;
            /**
             * Start and end times arrive as display text; CarryTaskActivity joins them with " - ".
             */
            private String starttime_text;
            private String endtime_text;
            private String maincontent;
            /**
             * CarryTaskActivity reads this gate post's name with no null check, so a plan passed
             * there needs it.
             */
            private GatesentryBean gatesentry;
            /**
             * Uses CheckBean so the same adapter can list the plan's points; null when the JSON
             * omits the key.
             */
            private List<CheckBean> checknames;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getChecknames_str() {
                return checknames_str;
            }

            public String getStarttime_text() {
                return starttime_text;
            }

            public String getEndtime_text() {
                return endtime_text;
            }

            public String getMaincontent() {
                return maincontent;
            }

            public GatesentryBean getGatesentry() {
                return gatesentry;
            }

            public List<CheckBean> getChecknames() {
                return checknames;
            }

            /**
             * Only the gate post name is mapped from the JSON.
             */
            public static class GatesentryBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
